package com.lorletia.oremygod.item;

import com.lorletia.oremygod.registry.ModBlockTags;
import com.lorletia.oremygod.registry.ModItems;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Three times the end meteorite uses, as the armour multiplier triples (168).
 */
public enum FinalCrystalTier implements Tier {
    FINAL_CRYSTAL;

    @Override
    public int getUses() {
        return 9222;
    }

    @Override
    public float getSpeed() {
        return 12.0F;
    }

    @Override
    public float getAttackDamageBonus() {
        return 7.0F;
    }

    @Override
    public TagKey<Block> getIncorrectBlocksForDrops() {
        return ModBlockTags.INCORRECT_FOR_FINAL_CRYSTAL_TOOL;
    }

    @Override
    public int getEnchantmentValue() {
        return 23;
    }

    /**
     * The same ingredient that repairs the armour of this material.
     */
    @Override
    public Ingredient getRepairIngredient() {
        return Ingredient.of(ModItems.FINAL_CRYSTAL_BALL.get());
    }
}
