/*
 * Declares an integer item component, saved with the stack through the integer codec, and adds it
 * to the data-component registry under the mod's namespace, so a rod can carry its streak from one
 * cast to the next.
 */
package dev.elriren;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class ModComponents {
    /** Swaps since the rod last levelled up. */
    public static final DataComponentType<Integer> PULL_STREAK =
        DataComponentType.<Integer>builder().persistent(Codec.INT).build();

    private ModComponents() {
    }

    public static void register() {
        // The test expects this component to print as lucky_fishing:pull_streak.
        Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, Identifier.fromNamespaceAndPath(ElriRen.MOD_ID, "pull_streak"), PULL_STREAK);
    }
}
