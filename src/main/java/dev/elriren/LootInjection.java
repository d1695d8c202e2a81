/*
 * Hooks loot-table building so that three treasure tables each gain an extra book pool. The MODIFY
 * callback picks a drop chance from the table key and returns early for every other table. For a
 * matching table, it resolves the enchantment tag through the registries passed to that callback.
 * It then appends a one-roll pool that enchants a book from the tag.
 */
package dev.elriren;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/**
 * Adds a pool with a book enchanted from the {@code #lucky_fishing:loot} enchantment tag to the
 * shipwreck treasure, buried treasure and fishing treasure loot tables.
 *
 * <p>The drop chance per table is {@link #SHIPWRECK_TREASURE_CHANCE} / {@link #BURIED_TREASURE_CHANCE}
 * / {@link #FISHING_TREASURE_CHANCE}.
 */
public final class LootInjection {
    /**
     * Only declared here; the tag is looked up inside each callback, through the registries handed
     * to it.
     */
    public static final TagKey<Enchantment> LOOT_TAG =
        TagKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath(ElriRen.MOD_ID, "loot"));

    /**
     * Each value is the chance that the pool's condition passes on a table roll; for example, 0.05
     * gives about one book per twenty fishing-treasure rolls.
     */
    private static final float SHIPWRECK_TREASURE_CHANCE = 0.10f;
    private static final float BURIED_TREASURE_CHANCE = 0.10f;
    private static final float FISHING_TREASURE_CHANCE = 0.05f;

    private LootInjection() {
    }

    public static void register() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            float chance;
            if (key.equals(BuiltInLootTables.SHIPWRECK_TREASURE)) {
                chance = SHIPWRECK_TREASURE_CHANCE;
            } else if (key.equals(BuiltInLootTables.BURIED_TREASURE)) {
                chance = BURIED_TREASURE_CHANCE;
            } else if (key.equals(BuiltInLootTables.FISHING_TREASURE)) {
                chance = FISHING_TREASURE_CHANCE;
            } else {
                return;
            }
            // The throwing lookups make the callback fail if the enchantment registry or the tag
            // is absent, instead of building a pool with no enchantment candidates.
            HolderSet<Enchantment> loot = registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(LOOT_TAG);
            // The pool is appended next to the table's existing pools, so the book is an extra
            // drop, and its single roll means at most one book per roll of the table.
            tableBuilder.pool(LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1.0f))
                .when(LootItemRandomChanceCondition.randomChance(chance))
                .add(LootItem.lootTableItem(Items.BOOK)
                    .apply(EnchantRandomlyFunction.randomEnchantment().withOneOf(loot)))
                .build());
        });
    }
}
