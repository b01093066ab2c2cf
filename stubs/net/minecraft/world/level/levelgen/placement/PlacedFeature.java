// Stand-in for Minecraft's PlacedFeature; a feature list decodes to holders by id.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class PlacedFeature {
    /**
     * Reads ids only, into holders with no value bound.
     */
    public static final Codec<HolderSet<PlacedFeature>> LIST_CODEC = ResourceLocation.CODEC.listOf().xmap(
            ids -> HolderSet.direct(ids.stream().<Holder<PlacedFeature>>map(id ->
                    new Holder.Reference<>(ResourceKey.create(Registries.PLACED_FEATURE, id), null)).toList()),
            set -> set.contents().stream().map(holder -> holder.unwrapKey().orElseThrow().location()).toList());
}
