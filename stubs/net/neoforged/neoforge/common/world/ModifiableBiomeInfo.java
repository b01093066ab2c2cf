// Stand-in for NeoForge's ModifiableBiomeInfo: the features a biome gets, by step.
package net.neoforged.neoforge.common.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class ModifiableBiomeInfo {
    public static final class BiomeInfo {
        public static final class Builder {
            private final GenerationSettings generationSettings = new GenerationSettings();

            public GenerationSettings getGenerationSettings() {
                return generationSettings;
            }
        }
    }

    public static final class GenerationSettings {
        private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);

        public GenerationSettings addFeature(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
            features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
            return this;
        }

        public List<Holder<PlacedFeature>> getFeatures(GenerationStep.Decoration step) {
            // A step with no features gives an immutable list here, where NeoForge's builder gives
            // one callers can add to.
            return features.getOrDefault(step, List.of());
        }
    }
}
