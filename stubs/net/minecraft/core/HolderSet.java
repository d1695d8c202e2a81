// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.List;

public record HolderSet<T>(List<Holder.Reference<T>> members) {
}
