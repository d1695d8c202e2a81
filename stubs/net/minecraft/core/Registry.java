// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
    public final Map<Identifier, Holder.Reference<T>> entries = new LinkedHashMap<>();
    public final Map<Identifier, List<Identifier>> tags = new HashMap<>();
    /**
     * Overwrites a duplicate id silently, unlike Minecraft, which throws.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.entries.put(id, new Holder.Reference<>(new ResourceKey<>(id), value)); return value; }
    public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return Optional.ofNullable(entries.get(key.identifier())); }
    public HolderSet<T> getOrThrow(TagKey<T> tag) { return new HolderSet<>(Optional.ofNullable(tags.get(tag.location())).orElseThrow(IllegalStateException::new).stream().map(entries::get).toList()); }
    public Optional<Holder.Reference<T>> getRandom(RandomSource random) { return entries.values().stream().skip(entries.isEmpty() ? 0 : random.nextInt(entries.size())).findFirst(); }
}
