package dev.elriren;

import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

/**
 * Applies the Lucky Fishing effect to the result of a completed fishing roll: it can swap
 * the caught item for a random registry item, can enchant that replacement, and may also
 * permanently level up the rod.
 *
 * <p>Both the swap chance and the enchant chance are the rod level divided by 100, so a
 * level 100 rod always swaps and always tries to enchant enchantable replacements.
 */
public final class FishingLootModifier {
    private static final int MAX_LEVEL = 100;

    // Level-up curve: a swap made while the rod is below max has a BASE + streak * STEP chance
    // of permanently levelling the rod. The streak counts swaps since the last level-up, and
    // a level-up resets it.
    private static final float BASE_LEVEL_UP_CHANCE = 0.01f;
    private static final float LEVEL_UP_CHANCE_STEP = 0.005f;

    private FishingLootModifier() {
    }

    /** Hands each fishing catch and its rod to {@link #apply}. */
    public static void register() {
        LootTableEvents.MODIFY_DROPS.register((table, context, drops) -> {
            if (table.is(BuiltInLootTables.FISHING)) apply(context.getLevel(), drops, context.getOptionalParameter(LootContextParams.TOOL));
        });
    }

    /**
     * Applies the effect to one catch by replacing entries of the given list in place. A rod
     * without the enchantment (level 0) leaves the catch untouched.
     */
    public static void apply(ServerLevel serverLevel, List<ItemStack> items, ItemStack rod) {
        if (rod == null || rod.isEmpty()) {
            return;
        }
        if (items.isEmpty()) return;

        RegistryAccess access = serverLevel.registryAccess();
        Holder<Enchantment> elriRen = ModEnchantments.holder(access, ModEnchantments.LUCKY_FISHING);
        int rodLevel = EnchantmentHelper.getItemEnchantmentLevel(elriRen, rod);
        if (rodLevel <= 0) return;

        RandomSource random = serverLevel.getRandom();
        // Level 50 gives 0.5 and level 100 gives 1.0; the min caps any level above 100 at certain
        // swaps.
        double swapChance = Math.min(1.0, rodLevel / 100.0);

        // The pull streak lives on the rod and is read once, then written back at most once
        // after all catches are processed.
        int pullStreak = rod.getOrDefault(ModComponents.PULL_STREAK, 0);
        boolean streakDirty = false;

        for (int i = 0; i < items.size(); i++) {
            // nextDouble is below 1.0, so a chance of 1.0 always swaps.
            if (random.nextDouble() >= swapChance) continue;
            ItemStack replacement = randomStack(random);
            // An empty roll keeps the original catch and consumes no level-up roll or streak step.
            if (replacement.isEmpty()) continue;
            // At max level the streak is neither advanced nor written back.
            if (rodLevel < MAX_LEVEL) {
                // Streak 10 gives 0.01 + 0.05 = 0.06; from streak 198 the chance reaches 1.0.
                float levelUpChance = BASE_LEVEL_UP_CHANCE + LEVEL_UP_CHANCE_STEP * pullStreak;
                if (random.nextFloat() < levelUpChance) {
                    incrementRodLevel(rod, elriRen);
                    pullStreak = 0;
                } else {
                    pullStreak++;
                }
                streakDirty = true;
            }
            // Enchant chance and power both scale with the rod level read at the start of the catch.
            if (replacement.isEnchantable() && random.nextFloat() < rodLevel / 100.0f) {
                // enchantItem returns the stack to use, so the result replaces the local
                // reference.
                replacement = EnchantmentHelper.enchantItem(random, replacement, enchantCost(rodLevel), access, Optional.empty());
            }
            // Replaces in place, so the caller's list must be mutable.
            items.set(i, replacement);
        }
        if (streakDirty) {
            rod.set(ModComponents.PULL_STREAK, pullStreak);
        }
    }

    /** A stack of a random non-air registry item with a random count up to its max stack size. */
    private static ItemStack randomStack(RandomSource random) {
        Optional<Holder.Reference<Item>> holder = BuiltInRegistries.ITEM.getRandom(random);
        if (holder.isEmpty()) return ItemStack.EMPTY;
        Item item = holder.get().value();
        if (item == Items.AIR) return ItemStack.EMPTY;
        ItemStack stack = new ItemStack(item);
        // Count runs 1 to max stack size, e.g. 1-64; max(1, ...) keeps nextInt's bound positive.
        stack.setCount(1 + random.nextInt(Math.max(1, stack.getMaxStackSize())));
        return stack;
    }

    /** Permanently levels the rod up by one, capped at {@link #MAX_LEVEL}. */
    private static void incrementRodLevel(ItemStack rod, Holder<Enchantment> elriRen) {
        // The min holds the level at 100 even if it is already at or above the cap.
        EnchantmentHelper.updateEnchantments(rod, mutable ->
            mutable.set(elriRen, Math.min(MAX_LEVEL, mutable.getLevel(elriRen) + 1)));
    }

    /**
     * Enchanting power (1-30) for a given Lucky Fishing level: a straight line from 1 at
     * level 1 to 30 at level 100, with the level clamped to that range.
     */
    private static int enchantCost(int rodLevel) {
        int clamped = Mth.clamp(rodLevel, 1, MAX_LEVEL);
        // Level 50 gives 1 + round(49 / 99 * 29) = 1 + round(14.35) = 15; level 100 gives 30.
        return 1 + Math.round((clamped - 1) / 99.0f * 29.0f);
    }
}
