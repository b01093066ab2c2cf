// Stand-in for Minecraft's RegistryAccess: the data-driven holders a world knows.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceKey<?>, Holder.Reference<?>> holders = new HashMap<>();

    public RegistryAccess(ResourceKey<?>... keys) {
        // Each key's holder has a null value, where Minecraft's holders carry the element.
        for (ResourceKey<?> key : keys) holders.put(key, new Holder.Reference<>(key, null));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
        return key -> {
            Holder.Reference<?> holder = holders.get(key);
            if (holder == null || !key.registry().equals(registry.location())) throw new IllegalStateException("Missing element " + key);
            return (Holder.Reference<T>) holder;
        };
    }
}
