// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    boolean is(ResourceKey<T> key);
    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
        public boolean is(ResourceKey<T> other) { return key.equals(other); }
        /**
         * Prints just the id, unlike Minecraft's Reference.
         */
        public String toString() { return key.identifier().toString(); }
    }
}
