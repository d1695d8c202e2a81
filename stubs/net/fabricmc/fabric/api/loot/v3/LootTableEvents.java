// Stand-in for Fabric API.
package net.fabricmc.fabric.api.loot.v3;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.*;

public class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>();
    public static final Event<ModifyDrops> MODIFY_DROPS = new Event<>();
    /**
     * Listeners sit in a plain list that Main walks, unlike Fabric's Event with its invoker.
     */
    public static class Event<T> extends ArrayList<T> {
        public void register(T listener) { add(listener); }
    }
    public interface Modify {
        void modifyLootTable(Object key, LootTable.Builder tableBuilder, Object source, RegistryAccess registries);
    }
    public interface ModifyDrops {
        void modifyLootTableDrops(Holder<LootTable> table, LootContext context, List<ItemStack> drops);
    }
}
