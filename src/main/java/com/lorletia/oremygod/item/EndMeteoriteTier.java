package com.lorletia.oremygod.item;

import com.lorletia.oremygod.registry.ModBlockTags;
import com.lorletia.oremygod.registry.ModItems;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Netherite's uses, speed and damage bonus (2031, 9, 4) raised by the armour multiplier's first step (56).
 */
public enum EndMeteoriteTier implements Tier {
    END_METEORITE;

    @Override
    public int getUses() {
        return 3074;
    }

    @Override
    public float getSpeed() {
        return 10.0F;
    }

    @Override
    public float getAttackDamageBonus() {
        return 5.0F;
    }

    @Override
    public TagKey<Block> getIncorrectBlocksForDrops() {
        return ModBlockTags.INCORRECT_FOR_END_METEORITE_TOOL;
    }

    @Override
    public int getEnchantmentValue() {
        return 15;
    }

    /**
     * The same ingredient that repairs the armour of this material.
     */
    @Override
    public Ingredient getRepairIngredient() {
        return Ingredient.of(ModItems.END_METEORITE_INGOT.get());
    }
}
