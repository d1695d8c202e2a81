// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;

public record ServerLevel(RegistryAccess registryAccess, RandomSource getRandom) {
}
