// Stand-in for Minecraft's registry: ids bound to values, a repeated id refused.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
        if (BuiltInRegistries.REGISTRY != null) register(BuiltInRegistries.REGISTRY, key.location(), this);
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.location());
        registry.byId.put(id, new Holder.Reference<>(ResourceKey.create(registry.key, id), value));
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> holder = byId.get(id);
        return holder == null ? null : holder.value();
    }

    public ResourceLocation getKey(T value) {
        // Throws for a value not registered, where Minecraft's getKey gives null.
        return wrapAsHolder(value).unwrapKey().orElseThrow().location();
    }

    public Optional<T> getOptional(ResourceLocation id) {
        return Optional.ofNullable(get(id));
    }

    public Holder<T> wrapAsHolder(T value) {
        // An unregistered value throws here; Minecraft wraps it as a direct holder instead.
        return byId.values().stream().filter(h -> h.value() == value).findFirst().<Holder<T>>map(h -> h)
                .orElseThrow(() -> new IllegalStateException("Not registered: " + value));
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }
}
