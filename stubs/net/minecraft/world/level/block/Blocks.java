// Stand-in for Minecraft's vanilla blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block AIR = new Block(Properties.of());
    public static final Block STONE = new Block(Properties.of());
    public static final Block WATER = new LiquidBlock(Fluids.WATER, Properties.of());
    /**
     * Plain blocks here, where Minecraft's are skull blocks.
     */
    public static final Block DRAGON_HEAD = new Block(Properties.of());
    public static final Block DRAGON_WALL_HEAD = new Block(Properties.of());
}
