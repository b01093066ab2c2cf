// Stand-in for Minecraft's Enchantment; only its holders are used.
package net.minecraft.world.item.enchantment;

public final class Enchantment {
}
