// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);
    private final Item item;
    private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private int count = 1;
    public ItemStack(Item item) { this.item = item; }
    public boolean isEmpty() { return item == Items.AIR; }
    /**
     * True for any item without enchantments, even air; Minecraft also requires an enchantable
     * item.
     */
    public boolean isEnchantable() { return enchantments.isEmpty(); }
    public int getMaxStackSize() { return item.maxStackSize(); }
    public void setCount(int count) { this.count = count; }
    public int getLevel(Holder<Enchantment> enchantment) { return enchantments.getOrDefault(enchantment, 0); }
    public void set(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
    public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    /**
     * Also prints enchantments and any registered components, unlike Minecraft's count-and-item
     * form.
     */
    public String toString() {
        return count + " " + item.id() + " " + enchantments + " " + BuiltInRegistries.DATA_COMPONENT_TYPE.entries.values().stream()
            .filter(type -> components.containsKey(type.value())).map(type -> type + "=" + components.get(type.value())).toList();
    }
}
