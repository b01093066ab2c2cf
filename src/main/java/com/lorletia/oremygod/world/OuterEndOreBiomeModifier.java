/*
 * Decodes a list of placed features from the features field and, in the ADD phase, adds them to
 * the underground ore step of each End-tagged biome other than minecraft:the_end.
 */
package com.lorletia.oremygod.world;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;

/**
 * Adds ore features to every {@code is_end} biome EXCEPT the main end island
 * (minecraft:the_end).
 */
public record OuterEndOreBiomeModifier(HolderSet<PlacedFeature> features) implements BiomeModifier {

    public static final MapCodec<OuterEndOreBiomeModifier> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    PlacedFeature.LIST_CODEC.fieldOf("features").forGetter(OuterEndOreBiomeModifier::features)
            ).apply(instance, OuterEndOreBiomeModifier::new)
    );

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Every other phase returns without touching the builder.
        if (phase != Phase.ADD) return;

        // Skip the centre island
        boolean mainEndIsland = biome.unwrapKey()
                .map(key -> key.location().equals(ResourceLocation.withDefaultNamespace("the_end")))
                .orElse(false);

        // A biome with no registry key counts as not the main island, so only the End tag decides
        // for it.
        if (mainEndIsland || !biome.is(Tags.Biomes.IS_END)) return;

        // Features go to UNDERGROUND_ORES in set order; an empty list leaves the biome unchanged.
        features.forEach(feature ->
                builder.getGenerationSettings().addFeature(
                        GenerationStep.Decoration.UNDERGROUND_ORES, feature));
    }

    @Override
    public MapCodec<? extends BiomeModifier> codec() {
        // This is the same codec registered as outer_end_ores.
        return CODEC;
    }
}
