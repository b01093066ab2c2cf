/*
 * Registers the mod's blocks under the "oremygod" namespace. Plain blocks go through
 * registerSimpleBlock with a properties object, while the two crystal blocks use their own classes
 * through suppliers. strength takes hardness first, then explosion resistance.
 */
package com.lorletia.oremygod.registry;

import com.lorletia.oremygod.world.block.BuddingFinalCrystalBlock;
import com.lorletia.oremygod.world.block.FinalCrystalClusterBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("oremygod");

    /**
     * requiresCorrectToolForDrops means the block drops nothing unless it is broken with a tool
     * that is correct for it.
     */
    public static final DeferredBlock<Block> END_METEORITE = BLOCKS.registerSimpleBlock(
        "end_meteorite",
        BlockBehaviour.Properties.of()
            .strength(3.0F, 9.0F)
            .requiresCorrectToolForDrops()
            .sound(SoundType.STONE)
    );

    /**
     * Resistance of 1200 makes this block far tougher against explosions than the ore, which has
     * 9.
     */
    public static final DeferredBlock<Block> END_METEORITE_BLOCK = BLOCKS.registerSimpleBlock(
        "end_meteorite_block",
        BlockBehaviour.Properties.of()
            .strength(50.0F, 1200.0F)
            .requiresCorrectToolForDrops()
            .sound(SoundType.METAL)
    );

    public static final DeferredBlock<Block> CHANGE_JADE_ORE = BLOCKS.registerSimpleBlock(
        "change_jade_ore",
        BlockBehaviour.Properties.of()
            .strength(4.5F, 9.0F)
            .requiresCorrectToolForDrops()
            .sound(SoundType.STONE)
    );

    public static final DeferredBlock<Block> CHANGE_JADE_BLOCK = BLOCKS.registerSimpleBlock(
        "change_jade_block",
        BlockBehaviour.Properties.of()
            .strength(5.0F, 6.0F)
            .requiresCorrectToolForDrops()
            .sound(SoundType.STONE)
    );

    /**
     * This block has no requiresCorrectToolForDrops, so its drops do not depend on the tool used.
     */
    public static final DeferredBlock<Block> BUDDING_FINAL_CRYSTAL = BLOCKS.register(
        "budding_final_crystal",
        () -> new BuddingFinalCrystalBlock(
            BlockBehaviour.Properties.of()
                .strength(1.5F, 1.5F)
                .sound(SoundType.AMETHYST))
    );
    /**
     * noOcclusion keeps the cluster from hiding the faces of neighboring blocks, which is needed
     * for a shape smaller than a full cube.
     */
    public static final DeferredBlock<Block> FINAL_CRYSTAL_CLUSTER = BLOCKS.register(
        "final_crystal_cluster",
        () -> new FinalCrystalClusterBlock(
            7.0F, 3.0F,
            BlockBehaviour.Properties.of()
                .strength(1.5F, 1.5F)
                .requiresCorrectToolForDrops()
                .noOcclusion()
                .sound(SoundType.AMETHYST))
    );

    public static final DeferredBlock<Block> FINAL_CRYSTAL_BLOCK = BLOCKS.registerSimpleBlock(
        "final_crystal_block",
        BlockBehaviour.Properties.of()
            .strength(6.0F, 9.0F)
            .requiresCorrectToolForDrops()
            .sound(SoundType.METAL)
    );
}
