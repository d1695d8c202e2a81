// Stand-in for a Minecraft server under Fabric Loader.
package net.minecraft.server;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.*;

/**
 * Unlike Minecraft's Main, which boots a dedicated server, this builds a level from the data
 * folder and calls the mod's loot listeners directly.
 */
public class Main {
    public static ServerLevel start() throws Exception {
        Path data = Path.of(Main.class.getResource("/data").toURI());
        Matcher main = Pattern.compile("\"main\"\\W+([\\w.]+)").matcher(Files.readString(data.resolveSibling("fabric.mod.json")));
        main.find();
        ((ModInitializer) Class.forName(main.group(1)).getConstructor().newInstance()).onInitialize();
        RegistryAccess access = new RegistryAccess();
        for (Path file : Files.walk(data).toList()) {
            Matcher name = Pattern.compile("(\\w+)/(tags/)?enchantment/(\\w+)\\.json$").matcher(file.toString());
            if (!name.find()) continue;
            Identifier id = Identifier.fromNamespaceAndPath(name.group(1), name.group(3));
            // Enchantment files are never parsed; each one becomes an empty Enchantment.
            if (name.group(2) == null) Registry.register(access, id, new Enchantment());
            else access.tags.put(id, Pattern.compile("\\w+:\\w+").matcher(Files.readString(file)).results().map(value -> Identifier.parse(value.group())).toList());
        }
        return new ServerLevel(access, new RandomSource());
    }

    public static LootTable.Builder load(ServerLevel level, String table) {
        LootTable.Builder builder = new LootTable.Builder();
        LootTableEvents.MODIFY.forEach(listener -> listener.modifyLootTable(new ResourceKey<>(Identifier.parse(table)), builder, null, level.registryAccess()));
        return builder;
    }

    public static List<ItemStack> cast(ServerLevel level, ItemStack rod) {
        // Every cast starts from a single cod instead of rolling the fishing table.
        List<ItemStack> drops = new ArrayList<>(List.of(new ItemStack(Items.COD)));
        LootTableEvents.MODIFY_DROPS.forEach(listener -> listener.modifyLootTableDrops(new Holder.Reference<>(BuiltInLootTables.FISHING, new LootTable()), new LootContext(level, rod), drops));
        return drops;
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        ServerLevel level = start();
        for (int i = 2; i < args.length; i++) System.out.println(args[i] + " gains " + load(level, args[i]).pools);
        ItemStack rod = new ItemStack(Items.FISHING_ROD);
        level.registryAccess().entries.values().forEach(enchantment -> rod.set(enchantment, Integer.parseInt(args[0])));
        for (int i = 1; i <= Integer.parseInt(args[1]); i++) System.out.println("cast " + i + ": " + cast(level, rod) + ", rod " + rod);
    }
}
