/*
 * Declares block tag keys in the "oremygod" namespace. Only the keys are made here; which blocks a
 * tag holds comes from tag data files.
 */
package com.lorletia.oremygod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModBlockTags {
    public static final TagKey<Block> NEEDS_NETHERITE_TOOL = create("needs_netherite_tool");
    public static final TagKey<Block> NEEDS_END_METEORITE_TOOL = create("needs_end_meteorite_tool");
    public static final TagKey<Block> INCORRECT_FOR_END_METEORITE_TOOL = create("incorrect_for_end_meteorite_tool");
    public static final TagKey<Block> INCORRECT_FOR_CHANGE_JADE_TOOL = create("incorrect_for_change_jade_tool");
    public static final TagKey<Block> INCORRECT_FOR_FINAL_CRYSTAL_TOOL = create("incorrect_for_final_crystal_tool");

    /**
     * Gives every key the same namespace, so the id is "oremygod:" followed by the name.
     */
    private static TagKey<Block> create(String name) {
        return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("oremygod", name));
    }
}
