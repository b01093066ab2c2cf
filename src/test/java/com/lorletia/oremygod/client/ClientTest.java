/*
 * Loads the mod, then asks the client extensions attached to items and fluid types for their
 * answers. For the three chestplates, the chest slot must get one shared model that differs from
 * the one passed in, shows only body and arms, and narrows the arms when rendered. Other slots and
 * other armour pass the given model back. For the six molten fluid types, texture locations are
 * built from each type's registry path, and the tint is checked.
 */
package com.lorletia.oremygod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorletia.oremygod.registry.ModFluids;
import com.lorletia.oremygod.registry.ModItems;

import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.fluids.FluidType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The client extensions, as the start's @EventBusSubscriber classes register them. */
class ClientTest {
    @BeforeAll
    static void load() throws Exception {
        // The extensions are looked up afterwards through IClientItemExtensions.of and
        // IClientFluidTypeExtensions.of, so they must be attached by the load first.
        ModLoader.load();
    }

    /** One shared narrow-arm model for the chest slot of the three chestplates; other slots keep theirs. */
    @Test
    void narrowChestplate() {
        // A plain 64 by 32 humanoid model, passed in as the default so the test can tell when a
        // hook hands it back unchanged.
        HumanoidModel<?> original = new HumanoidModel<>(
                LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(0.0F), 0.0F), 64, 32).bakeRoot());
        // null until the first chestplate answers. Each later chestplate must return that same
        // instance, so all three share one model.
        HumanoidModel<?> narrow = null;
        for (var chestplate : List.of(ModItems.END_METEORITE_CHESTPLATE, ModItems.CHANGE_JADE_CHESTPLATE, ModItems.FINAL_CRYSTAL_CHESTPLATE)) {
            IClientItemExtensions extensions = IClientItemExtensions.of(chestplate.get());
            ItemStack stack = new ItemStack(chestplate.get());
            // The entity argument is null, so the model is chosen from the slot and stack alone.
            HumanoidModel<?> model = extensions.getHumanoidArmorModel(null, stack, EquipmentSlot.CHEST, original);
            assertSame(narrow == null ? model : narrow, model);
            narrow = model;
            // The legs slot returns the very model given, not a copy.
            assertSame(original, extensions.getHumanoidArmorModel(null, stack, EquipmentSlot.LEGS, original));
        }
        // The shared model is a different object from the original, with body and both arms
        // visible.
        assertTrue(narrow != original && narrow.body.visible && narrow.rightArm.visible && narrow.leftArm.visible);
        assertFalse(narrow.head.visible || narrow.hat.visible || narrow.rightLeg.visible || narrow.leftLeg.visible);
        // leftArm is reset to 1 before rendering, so finding 0.78 afterwards shows that rendering
        // itself reapplies the narrowing, instead of a value set once when the model was made.
        narrow.leftArm.xScale = 1.0F;
        narrow.renderToBuffer(null, null, 0, 0, -1);
        // After rendering, each arm is 0.78 across (x) and 0.92 deep (z), the same on both sides.
        assertEquals(List.of(0.78F, 0.92F, 0.78F, 0.92F),
                List.of(narrow.rightArm.xScale, narrow.rightArm.zScale, narrow.leftArm.xScale, narrow.leftArm.zScale));
        // A helmet asked for the chest slot still gets the original, so the narrow model follows
        // the chestplate items, not the slot alone.
        assertSame(original, IClientItemExtensions.of(ModItems.END_METEORITE_HELMET.get())
                .getHumanoidArmorModel(null, ItemStack.EMPTY, EquipmentSlot.CHEST, original));
    }

    /** Each fluid type's still and flowing textures, untinted. */
    @Test
    void fluidLooks() {
        // Covers all six molten fluid types the mod registers.
        for (DeferredHolder<FluidType, FluidType> type : List.of(ModFluids.MOLTEN_FINAL_CRYSTAL_TYPE, ModFluids.IMPURE_MOLTEN_FINAL_CRYSTAL_TYPE,
                ModFluids.MOLTEN_FORGING_ADDITIVE_TYPE, ModFluids.MOLTEN_FORGED_CRYSTAL_TYPE, ModFluids.MOLTEN_CHANGE_JADE_TYPE,
                ModFluids.MOLTEN_END_METEORITE_TYPE)) {
            IClientFluidTypeExtensions looks = IClientFluidTypeExtensions.of(type.get());
            // The registry path P gives oremygod:block/P_still and oremygod:block/P_flow, so
            // textures must be named after the type's id.
            String name = type.getId().getPath();
            assertEquals(ResourceLocation.fromNamespaceAndPath("oremygod", "block/" + name + "_still"), looks.getStillTexture());
            assertEquals(ResourceLocation.fromNamespaceAndPath("oremygod", "block/" + name + "_flow"), looks.getFlowingTexture());
            assertEquals(0xFFFFFFFF, looks.getTintColor());
        }
    }
}
