// Stand-in for Minecraft: a type is its own builder.
package net.minecraft.core.component;

public class DataComponentType<T> {
    public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }
    public DataComponentType<T> persistent(Object codec) { return this; }
    public DataComponentType<T> build() { return this; }
}
