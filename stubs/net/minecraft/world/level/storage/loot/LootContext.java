// Stand-in for Minecraft: the tool is its one parameter.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public record LootContext(ServerLevel getLevel, ItemStack tool) {
    public <T> T getOptionalParameter(Object parameter) { return (T) tool; }
}
