// Stand-in for Minecraft's NBT number tag.
package net.minecraft.nbt;

public record DoubleTag(double getAsDouble) implements Tag {
}
