/*
 * Defines the mod's enchantment key under the mod namespace and turns keys into registry holders
 * through a supplied RegistryAccess, as the fishing modifier does for each catch.
 */
package dev.elriren;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ModEnchantments {
    public static final ResourceKey<Enchantment> LUCKY_FISHING = key("lucky_fishing");

    private ModEnchantments() {
    }

    private static ResourceKey<Enchantment> key(String id) {
        return ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath(ElriRen.MOD_ID, id));
    }

    public static Holder<Enchantment> holder(RegistryAccess access, ResourceKey<Enchantment> key) {
        HolderLookup.RegistryLookup<Enchantment> enchantments = access.lookupOrThrow(Registries.ENCHANTMENT);
        // Throws IllegalStateException naming the key when the registry has no entry for it,
        // instead of returning an empty result.
        return enchantments.get(key).orElseThrow(() -> new IllegalStateException("Unknown enchantment " + key.identifier()));
    }
}
