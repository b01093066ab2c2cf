// Stand-in for Minecraft's shared block state properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
    public static final Property<Direction> FACING = new Property<>("facing");
    public static final Property<Boolean> WATERLOGGED = new Property<>("waterlogged");
    /**
     * No value ranges here, unlike Minecraft's.
     */
    public static final Property<Integer> LEVEL = new Property<>("level");
}
