/*
 * Gives six molten fluid types their client rendering data: a still texture, a flowing texture and
 * a tint. `fluid` builds both texture locations from one name using a fixed pattern, so each fluid
 * needs texture assets at exactly those paths.
 */
package com.lorletia.oremygod.client;

import com.lorletia.oremygod.OreMyGodMod;
import com.lorletia.oremygod.registry.ModFluids;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(modid = OreMyGodMod.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModFluidClientExtensions {
    /**
     * In ARGB every channel is at maximum, i.e. opaque white. The texture is multiplied by 1 per
     * channel, so it shows exactly as drawn.
     */
    private static final int NO_TINT = 0xFFFFFFFF;

    private ModFluidClientExtensions() {
    }

    @SubscribeEvent
    public static void onRegisterClientExtensions(RegisterClientExtensionsEvent event) {
        // Each name must match the texture file names. For example, `molten_change_jade` resolves
        // to `oremygod:block/molten_change_jade_still` and
        // `oremygod:block/molten_change_jade_flow`.
        event.registerFluidType(fluid("molten_final_crystal"), ModFluids.MOLTEN_FINAL_CRYSTAL_TYPE.value());
        event.registerFluidType(fluid("impure_molten_final_crystal"), ModFluids.IMPURE_MOLTEN_FINAL_CRYSTAL_TYPE.value());
        event.registerFluidType(fluid("molten_forging_additive"), ModFluids.MOLTEN_FORGING_ADDITIVE_TYPE.value());
        event.registerFluidType(fluid("molten_forged_crystal"), ModFluids.MOLTEN_FORGED_CRYSTAL_TYPE.value());
        event.registerFluidType(fluid("molten_change_jade"), ModFluids.MOLTEN_CHANGE_JADE_TYPE.value());
        event.registerFluidType(fluid("molten_end_meteorite"), ModFluids.MOLTEN_END_METEORITE_TYPE.value());
    }

    /**
     * Both locations are built once per call and captured by the anonymous class, so each getter
     * returns the same instance on every call.
     */
    private static IClientFluidTypeExtensions fluid(String name) {
        ResourceLocation still = ResourceLocation.fromNamespaceAndPath(OreMyGodMod.MODID, "block/" + name + "_still");
        ResourceLocation flow = ResourceLocation.fromNamespaceAndPath(OreMyGodMod.MODID, "block/" + name + "_flow");
        return new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                return still;
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return flow;
            }

            @Override
            public int getTintColor() {
                return NO_TINT;
            }
        };
    }
}
