// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.function.Consumer;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) { return stack.getLevel(enchantment); }
    public static void updateEnchantments(ItemStack stack, Consumer<ItemStack> update) { update.accept(stack); }
    /**
     * Picks one random enchantment at power/10, ignoring options, unlike Minecraft's weighted
     * selection.
     */
    public static ItemStack enchantItem(RandomSource random, ItemStack stack, int power, RegistryAccess access, Object options) { access.getRandom(random).ifPresent(enchantment -> stack.set(enchantment, Math.max(1, power / 10))); return stack; }
}
