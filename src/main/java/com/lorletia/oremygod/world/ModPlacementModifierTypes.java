/*
 * Registers the placement modifier type that ExposedToAirPlacement.type() reads back through
 * EXPOSED_TO_AIR.
 */
package com.lorletia.oremygod.world;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModPlacementModifierTypes {

    public static final DeferredRegister<PlacementModifierType<?>> PLACEMENT_MODIFIERS =
            DeferredRegister.create(Registries.PLACEMENT_MODIFIER_TYPE, "oremygod");

    /**
     * The outer lambda is the registry supplier; the inner lambda is the PlacementModifierType
     * itself, whose codec() returns the unit codec.
     */
    public static final Supplier<PlacementModifierType<ExposedToAirPlacement>> EXPOSED_TO_AIR =
            PLACEMENT_MODIFIERS.register("exposed_to_air", () -> () -> ExposedToAirPlacement.CODEC);
}
