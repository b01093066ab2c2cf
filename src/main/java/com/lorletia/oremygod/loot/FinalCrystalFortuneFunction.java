/*
 * Loot function that raises a stack's count by a small fixed step chosen from the Fortune level of
 * the breaking tool. It takes no configuration.
 */
package com.lorletia.oremygod.loot;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

/**
 * Increases the stack size according to the breaking tool's Fortune level:
 *   Fortune I-II → +1   Fortune III or higher → +2   none → unchanged
 */
public class FinalCrystalFortuneFunction implements LootItemFunction {
    /**
     * A unit codec holds no fields, so every decoded instance behaves the same.
     */
    public static final MapCodec<FinalCrystalFortuneFunction> CODEC = MapCodec.unit(FinalCrystalFortuneFunction::new);

    /**
     * Examples: level 0 gives 0, level 2 gives 1, level 3 or 5 gives 2; negative levels also give
     * 0.
     */
    public static int bonusFor(int fortuneLevel) {
        if (fortuneLevel <= 0) return 0;
        return fortuneLevel >= 3 ? 2 : 1;
    }

    @Override
    public ItemStack apply(ItemStack stack, LootContext context) {
        ItemStack tool = context.getParamOrNull(LootContextParams.TOOL);
        // Drops that have no tool, such as explosions, keep their original count.
        if (tool == null || tool.isEmpty()) return stack;
        int fortune = EnchantmentHelper.getItemEnchantmentLevel(
            context.getLevel().registryAccess().holderOrThrow(Enchantments.FORTUNE), tool);
        int bonus = bonusFor(fortune);
        if (bonus <= 0) return stack;
        // Grows a copy, so the incoming stack stays unchanged and a zero bonus returns the same
        // object.
        ItemStack result = stack.copy();
        result.grow(bonus);
        return result;
    }

    @Override
    public LootItemFunctionType<? extends LootItemFunction> getType() {
        return ModLootFunctions.FINAL_CRYSTAL_FORTUNE.get();
    }
}
