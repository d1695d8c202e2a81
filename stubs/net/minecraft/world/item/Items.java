// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class Items {
    public static final Item AIR = register("air", 64);
    public static final Item BOOK = register("book", 64);
    public static final Item COD = register("cod", 64);
    public static final Item FISHING_ROD = register("fishing_rod", 1);
    private static Item register(String id, int maxStackSize) { return Registry.register(BuiltInRegistries.ITEM, Identifier.parse(id), new Item(id, maxStackSize)); }
}
