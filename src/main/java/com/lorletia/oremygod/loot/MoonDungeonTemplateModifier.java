/*
 * Adds one upgrade template to loot that passes every condition, on a random roll against a chance
 * that can be set from data. The codec fills both fields, and apply reads them on each roll.
 */
package com.lorletia.oremygod.loot;

import com.lorletia.oremygod.registry.ModItems;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

/**
 * Adds the Change Jade upgrade template to loot that passes the conditions,
 * with a configurable "chance" (default 0.125).
 */
public class MoonDungeonTemplateModifier implements IGlobalLootModifier {
    public static final MapCodec<MoonDungeonTemplateModifier> CODEC = RecordCodecBuilder.mapCodec(inst ->
        inst.group(
            IGlobalLootModifier.LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(m -> m.conditions),
            Codec.DOUBLE.optionalFieldOf("chance", 0.125D).forGetter(m -> m.chance)
        ).apply(inst, MoonDungeonTemplateModifier::new)
    );

    private final LootItemCondition[] conditions;
    private final double chance;

    public MoonDungeonTemplateModifier(LootItemCondition[] conditions, double chance) {
        this.conditions = conditions;
        this.chance = chance;
    }

    @Override
    public ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (LootItemCondition condition : conditions) {
            // The first failing condition returns the list unchanged; no random value is drawn.
            if (!condition.test(context)) return generatedLoot;
        }
        // nextDouble lies in [0, 1), so a chance of 0 or less never adds the template and a chance
        // of 1 or more always does.
        if (context.getRandom().nextDouble() < chance) {
            generatedLoot.add(new ItemStack(ModItems.CHANGE_JADE_UPGRADE_TEMPLATE.get()));
        }
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
