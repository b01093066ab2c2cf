// Stand-in for NeoForge's common tags.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public final class Tags {
    public static final class Biomes {
        public static final TagKey<Biome> IS_END = TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("c", "is_end"));
    }
}
