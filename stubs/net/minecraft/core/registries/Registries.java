// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;

public class Registries {
    /**
     * An Identifier here, not Minecraft's ResourceKey.
     */
    public static final Identifier ENCHANTMENT = Identifier.parse("enchantment");
}
