// Stand-in for NeoForge's IClientFluidTypeExtensions.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidType;

public interface IClientFluidTypeExtensions {
    static IClientFluidTypeExtensions of(FluidType type) {
        // Null when unregistered; NeoForge returns a default.
        return RegisterClientExtensionsEvent.FLUID_TYPES.get(type);
    }

    ResourceLocation getStillTexture();

    ResourceLocation getFlowingTexture();

    default int getTintColor() {
        return 0xFFFFFFFF;
    }
}
