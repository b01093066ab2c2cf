package com.lorletia.oremygod.world.block;

import com.lorletia.oremygod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Grows final crystal clusters on its faces, the way vanilla budding amethyst grows its buds.
 */
public class BuddingFinalCrystalBlock extends Block {
    /**
     * One random tick in five tries to grow.
     */
    private static final int GROWTH_CHANCE = 5;
    private static final Direction[] DIRECTIONS = Direction.values();

    public BuddingFinalCrystalBlock(Properties properties) {
        super(properties.randomTicks());
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (random.nextInt(GROWTH_CHANCE) != 0) return;
        Direction direction = DIRECTIONS[random.nextInt(DIRECTIONS.length)];
        BlockPos target = pos.relative(direction);
        BlockState neighbour = level.getBlockState(target);
        boolean waterSource = neighbour.is(Blocks.WATER) && neighbour.getFluidState().isSource();
        // Only air or a water source is replaced; the cluster faces away from this block.
        if (!neighbour.isAir() && !waterSource) return;
        level.setBlockAndUpdate(target, ModBlocks.FINAL_CRYSTAL_CLUSTER.get().defaultBlockState()
                .setValue(FinalCrystalClusterBlock.FACING, direction)
                .setValue(FinalCrystalClusterBlock.WATERLOGGED, waterSource));
    }
}
