// Stand-in for Minecraft's FeatureFlag.
package net.minecraft.world.flag;

public final class FeatureFlag {
}
