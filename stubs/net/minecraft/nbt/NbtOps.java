// Stand-in for Minecraft's NbtOps: codecs read and write NBT through it.
package net.minecraft.nbt;

import java.util.stream.Stream;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    @Override
    public Tag createString(String value) {
        return StringTag.valueOf(value);
    }

    @Override
    public DataResult<String> getStringValue(Tag input) {
        return input instanceof StringTag string ? DataResult.success(string.getAsString()) : DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public Tag createNumeric(Number value) {
        return new DoubleTag(value.doubleValue());
    }

    @Override
    public DataResult<Number> getNumberValue(Tag input) {
        // Only a DoubleTag counts as a number here, while Minecraft accepts any numeric tag.
        return input instanceof DoubleTag number ? DataResult.success(number.getAsDouble()) : DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public Tag createList(Stream<Tag> values) {
        ListTag list = new ListTag();
        values.forEach(list::add);
        return list;
    }

    @Override
    public DataResult<Stream<Tag>> getStream(Tag input) {
        return input instanceof ListTag list ? DataResult.success(list.stream()) : DataResult.error(() -> "Not a list: " + input);
    }

    @Override
    public Tag emptyMap() {
        return new CompoundTag();
    }

    @Override
    public DataResult<Tag> mergeToMap(Tag map, String key, Tag value) {
        if (!(map instanceof CompoundTag compound)) return DataResult.error(() -> "Not a compound: " + map);
        // Mutates the given compound in place; Minecraft's NbtOps merges into a shallow copy and
        // leaves the input unchanged.
        compound.put(key, value);
        return DataResult.success(compound);
    }

    @Override
    public DataResult<Tag> get(Tag input, String key) {
        Tag value = input instanceof CompoundTag compound ? compound.get(key) : null;
        return value != null ? DataResult.success(value) : DataResult.error(() -> "No key " + key + " in " + input);
    }
}
