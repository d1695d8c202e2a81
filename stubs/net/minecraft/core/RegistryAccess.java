// Stand-in for Minecraft: only the enchantment registry.
package net.minecraft.core;

import net.minecraft.world.item.enchantment.Enchantment;

public class RegistryAccess extends Registry<Enchantment> {
    public Registry<Enchantment> lookupOrThrow(Object registry) { return this; }
}
