// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.core.HolderSet;

public record EnchantRandomlyFunction(HolderSet<?> options) {
    public static EnchantRandomlyFunction randomEnchantment() { return new EnchantRandomlyFunction(null); }
    /**
     * Returns a new record rather than setting options on a builder.
     */
    public EnchantRandomlyFunction withOneOf(HolderSet<?> options) { return new EnchantRandomlyFunction(options); }
}
