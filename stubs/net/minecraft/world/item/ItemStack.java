// Stand-in for Minecraft's ItemStack: an item, a count and a component patch over the item's defaults.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    /**
     * Empty here means a null item; Minecraft's empty stack holds air.
     */
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Optional<?>> patch = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public Item getItem() {
        return item;
    }

    public boolean is(Item other) {
        return item == other;
    }

    public int getCount() {
        return count;
    }

    public void grow(int amount) {
        count += amount;
    }

    /**
     * Copies even an empty stack; Minecraft returns EMPTY instead.
     */
    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.patch.putAll(patch);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        Optional<?> patched = patch.get(type);
        if (patched != null) return (T) patched.orElse(null);
        return item == null ? null : item.components().get(type);
    }

    public <T> void set(DataComponentType<? super T> type, T value) {
        patch.put(type, Optional.ofNullable(value));
    }

    public void remove(DataComponentType<?> type) {
        patch.put(type, Optional.empty());
    }

    public DataComponentMap getComponents() {
        Map<DataComponentType<?>, Object> merged = new HashMap<>(item == null ? Map.of() : item.components().values());
        patch.forEach((type, value) -> {
            if (value.isPresent()) merged.put(type, value.get());
            else merged.remove(type);
        });
        return new DataComponentMap(merged);
    }

    public DataComponentPatch getComponentsPatch() {
        return new DataComponentPatch(Map.copyOf(patch));
    }

    public void applyComponents(DataComponentPatch components) {
        patch.putAll(components.entries());
    }
}
