package com.lorletia.oremygod.item;

import com.lorletia.oremygod.registry.ModBlockTags;
import com.lorletia.oremygod.registry.ModItems;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Twice the end meteorite uses, as the armour multiplier doubles (112).
 */
public enum ChangeJadeTier implements Tier {
    CHANGE_JADE;

    @Override
    public int getUses() {
        return 6148;
    }

    @Override
    public float getSpeed() {
        return 11.0F;
    }

    @Override
    public float getAttackDamageBonus() {
        return 6.0F;
    }

    @Override
    public TagKey<Block> getIncorrectBlocksForDrops() {
        return ModBlockTags.INCORRECT_FOR_CHANGE_JADE_TOOL;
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
        return Ingredient.of(ModItems.CHANGE_JADE.get());
    }
}
