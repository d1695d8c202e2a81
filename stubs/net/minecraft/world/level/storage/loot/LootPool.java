// Stand-in for Minecraft: the pool is its own builder.
package net.minecraft.world.level.storage.loot;

import java.util.*;

/**
 * Rolls, conditions and entries share one list in call order.
 */
public record LootPool(List<Object> parts) {
    public static LootPool lootPool() { return new LootPool(new ArrayList<>()); }
    public LootPool setRolls(Object rolls) { return add(rolls); }
    public LootPool when(Object condition) { return add(condition); }
    public LootPool add(Object entry) { parts.add(entry); return this; }
    public LootPool build() { return this; }
}
