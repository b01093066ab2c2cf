/*
 * Decides whether a loot roll that passes every configured condition also gains one upgrade
 * template, using a block scan around the loot origin before falling back to a random roll. The
 * codec reads the conditions from the modifier's data file and hands them to the constructor, and
 * apply is then run on each matching roll. An empty conditions array lets every roll through.
 */
package com.lorletia.oremygod.loot;

import com.lorletia.oremygod.registry.ModItems;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

/**
 * Adds the End Meteorite upgrade template to loot that passes the conditions.
 * The template is always added when a dragon head or dragon wall head lies within
 * {@link #SEARCH_RADIUS} blocks of the loot origin; otherwise it is added with
 * probability {@link #CITY_CHANCE}.
 */
public class EndCityTemplateModifier implements IGlobalLootModifier {
    /**
     * Reads only the "conditions" list, so radius and chance are fixed in code and cannot be set
     * from data.
     */
    public static final MapCodec<EndCityTemplateModifier> CODEC = RecordCodecBuilder.mapCodec(inst ->
        inst.group(IGlobalLootModifier.LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(m -> m.conditions))
            .apply(inst, EndCityTemplateModifier::new)
    );

    private static final double CITY_CHANCE = 0.10D;
    private static final int SEARCH_RADIUS = 8;
    private final LootItemCondition[] conditions;

    public EndCityTemplateModifier(LootItemCondition[] conditions) {
        this.conditions = conditions;
    }

    @Override
    public ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Leaves the list untouched at the first failing condition, so later conditions are not
        // tested.
        for (LootItemCondition condition : conditions) if (!condition.test(context)) return generatedLoot;

        boolean ship = false;
        // Without an origin, no blocks are scanned and only the random chance applies.
        Vec3 originVec = context.getParamOrNull(LootContextParams.ORIGIN);
        if (originVec != null) {
            // BlockPos.containing floors each coordinate, so an origin of (10.7, 64.2, -3.5)
            // becomes block (10, 64, -4).
            BlockPos origin = BlockPos.containing(originVec);
            // Scans an inclusive cube of 17 x 17 x 17 = 4913 positions; anyMatch stops at the
            // first dragon head it finds.
            ship = BlockPos.betweenClosedStream(
                origin.offset(-SEARCH_RADIUS, -SEARCH_RADIUS, -SEARCH_RADIUS),
                origin.offset(SEARCH_RADIUS, SEARCH_RADIUS, SEARCH_RADIUS))
                .anyMatch(pos -> {
                    BlockState state = context.getLevel().getBlockState(pos);
                    return state.is(Blocks.DRAGON_HEAD) || state.is(Blocks.DRAGON_WALL_HEAD);
                });
        }

        // When a head was found, the chance roll is skipped because of short-circuiting, so no
        // random value is drawn.
        if (ship || context.getRandom().nextDouble() < CITY_CHANCE) {
            generatedLoot.add(new ItemStack(ModItems.END_METEORITE_UPGRADE_TEMPLATE.get()));
        }
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
