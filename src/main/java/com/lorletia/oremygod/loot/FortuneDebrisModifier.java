/*
 * Adds bonus debris to loot that passes its conditions, driven by the tool's Fortune level. It
 * first filters out failing conditions, a missing tool and Silk Touch, then counts the debris
 * already in the drop to find how much room is left under the cap. Only after that does it roll
 * coin flips for the bonus, so a full drop uses no randomness.
 */
package com.lorletia.oremygod.loot;

import com.lorletia.oremygod.registry.ModItems;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

/**
 * Adds extra End Meteorite debris based on the breaking tool's Fortune level:
 *
 *   bonus = count of (fortuneLevel x 2) coin flips that land heads
 *
 * capped so the drop holds at most {@link #MAX_TOTAL} debris, and skipped
 * entirely for Silk Touch.
 */
public class FortuneDebrisModifier implements IGlobalLootModifier {
    /**
     * Only "conditions" comes from data; the cap and flip count are fixed in code.
     */
    public static final MapCodec<FortuneDebrisModifier> CODEC = RecordCodecBuilder.mapCodec(inst ->
        inst.group(IGlobalLootModifier.LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(m -> m.conditions))
            .apply(inst, FortuneDebrisModifier::new)
    );

    private static final int MAX_TOTAL = 5;
    private final LootItemCondition[] conditions;

    public FortuneDebrisModifier(LootItemCondition[] conditions) {
        this.conditions = conditions;
    }

    @Override
    public ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (LootItemCondition condition : conditions) {
            if (!condition.test(context)) return generatedLoot;
        }
        ItemStack tool = context.getParamOrNull(LootContextParams.TOOL);
        // Without a tool there is no Fortune level to read, so the drop is left as it is.
        if (tool == null) return generatedLoot;
        HolderLookup<Enchantment> lookup = context.getLevel().holderLookup(Registries.ENCHANTMENT);
        if (EnchantmentHelper.getItemEnchantmentLevel(lookup.getOrThrow(Enchantments.SILK_TOUCH), tool) > 0) {
            return generatedLoot;
        }
        // Sums the counts across every debris stack, so several small stacks all count toward the
        // cap.
        int existing = 0;
        for (ItemStack stack : generatedLoot) {
            if (stack.is(ModItems.END_METEORITE_DEBRIS.get())) existing += stack.getCount();
        }
        int room = MAX_TOTAL - existing;
        // A drop that already holds five or more debris gets nothing added and is never trimmed.
        if (room <= 0) return generatedLoot;

        int fortune = EnchantmentHelper.getItemEnchantmentLevel(lookup.getOrThrow(Enchantments.FORTUNE), tool);
        int bonus = 0;
        // Fortune 0 runs no flips, so the bonus stays 0 and nothing is added.
        for (int i = 0; i < fortune * 2; i++) {
            if (context.getRandom().nextBoolean()) bonus++;
        }
        // Example: 2 debris already present gives room 3; Fortune III gives 6 flips, and 4 heads
        // are cut to 3, for a total of 5.
        bonus = Math.min(bonus, room);
        // The bonus goes in as a new stack rather than being merged into an existing one.
        if (bonus > 0) generatedLoot.add(new ItemStack(ModItems.END_METEORITE_DEBRIS.get(), bonus));
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
