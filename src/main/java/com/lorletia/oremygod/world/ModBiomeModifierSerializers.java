/*
 * Registers the codec of OuterEndOreBiomeModifier under the name outer_end_ores in NeoForge's
 * biome modifier serializer registry, so biome modifier data of that type can be decoded into the
 * record.
 */
package com.lorletia.oremygod.world;

import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModBiomeModifierSerializers {

    public static final DeferredRegister<MapCodec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "oremygod");

    /**
     * The supplier hands back the record's own CODEC, so this entry and
     * OuterEndOreBiomeModifier.codec() share one object.
     */
    public static final DeferredHolder<MapCodec<? extends BiomeModifier>, MapCodec<OuterEndOreBiomeModifier>> OUTER_END_ORES =
            BIOME_MODIFIER_SERIALIZERS.register("outer_end_ores",
                    () -> OuterEndOreBiomeModifier.CODEC);
}
