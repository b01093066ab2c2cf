package com.lorletia.oremygod.world.block;

import net.minecraft.world.level.block.AmethystClusterBlock;

/**
 * A directional crystal cluster, like vanilla's amethyst cluster: it faces away from the block it
 * grows on and can be waterlogged. Height and offset are in sixteenths of a block.
 */
public class FinalCrystalClusterBlock extends AmethystClusterBlock {
    public FinalCrystalClusterBlock(float height, float aabbOffset, Properties properties) {
        super(height, aabbOffset, properties);
    }
}
