/*
 * Starts one stub server level for all tests and checks three things: the book pool added to three
 * treasure tables, catch swapping with streak and level growth on lucky rods, and the
 * IllegalStateException thrown when the registry holds neither the enchantment nor its tag.
 */
package dev.elriren;

import static org.junit.Assert.*;

import java.util.Map;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.BeforeClass;
import org.junit.Test;

public class LuckyFishingTest {
    private static ServerLevel level;

    @BeforeClass
    public static void start() throws Exception {
        // Every test shares this level, including its random source, so the catch test reseeds it
        // before relying on draws.
        level = Main.start();
    }

    private static ItemStack rod(int lucky) {
        ItemStack rod = new ItemStack(Items.FISHING_ROD);
        // Stores the given lucky_fishing level on a new rod, using the holder resolved from the
        // shared registry.
        rod.set(ModEnchantments.holder(level.registryAccess(), ModEnchantments.LUCKY_FISHING), lucky);
        return rod;
    }

    @Test
    public void treasureTablesGainABookFromTheLootTagAtTheirChance() {
        // Chances enter the expected text as strings, so 0.05f must print as 0.05.
        Map.of("chests/shipwreck_treasure", 0.1f, "chests/buried_treasure", 0.1f, "gameplay/fishing/treasure", 0.05f).forEach((table, chance) ->
            assertEquals("[LootPool[parts=[ConstantValue[value=1.0], LootItemRandomChanceCondition[probability=" + chance + "], LootItem[item=Item[id=book, "
                + "maxStackSize=64], functions=[EnchantRandomlyFunction[options=HolderSet[members=[lucky_fishing:lucky_fishing]]]]]]]]", Main.load(level, table).pools.toString()));
        assertEquals("[]", Main.load(level, "chests/simple_dungeon").pools.toString());
    }

    @Test
    public void catchesAreSwappedAndTheRodGrowsToTheCap() {
        level.getRandom().setSeed(1); // draws no air in these casts
        // In the stub, isEnchantable is false only when the first drop already carries an
        // enchantment.
        for (int i = 0; i < 5; i++) assertFalse(Main.cast(level, rod(100)).get(0).isEnchantable());
        assertEquals("[1 cod {} []]", Main.cast(level, new ItemStack(Items.FISHING_ROD)).toString());
        ItemStack rod = rod(99);
        Main.cast(level, rod);
        assertEquals("1 fishing_rod {lucky_fishing:lucky_fishing=99} [lucky_fishing:pull_streak=1]", rod.toString());
        // After a preset streak of 200 and twenty casts, the rod must end at level 100 with its
        // streak back at 0.
        rod.set(ModComponents.PULL_STREAK, 200);
        for (int i = 0; i < 20; i++) Main.cast(level, rod);
        assertEquals("1 fishing_rod {lucky_fishing:lucky_fishing=100} [lucky_fishing:pull_streak=0]", rod.toString());
    }

    @Test
    public void aRegistryWithoutTheEnchantmentOrTheLootTagThrows() {
        ServerLevel bare = new ServerLevel(new RegistryAccess(), level.getRandom());
        assertThrows(IllegalStateException.class, () -> Main.cast(bare, new ItemStack(Items.FISHING_ROD)));
        assertThrows(IllegalStateException.class, () -> Main.load(bare, "chests/buried_treasure"));
    }
}
