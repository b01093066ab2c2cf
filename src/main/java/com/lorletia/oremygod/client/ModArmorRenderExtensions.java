/*
 * Replaces the chest-slot armor model of three chestplates with a humanoid model whose arms are
 * slimmer, on the client only. The layer definition registered at startup is baked the first time
 * a chestplate is rendered in the chest slot, and the result is cached in a static field.
 * `NarrowArmsModel` shows only the body and arm parts and narrows the arms just before each draw.
 * The layer must be registered before the first render, because baking reads it by the same
 * location.
 */
package com.lorletia.oremygod.client;

import com.lorletia.oremygod.OreMyGodMod;
import com.lorletia.oremygod.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(modid = OreMyGodMod.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModArmorRenderExtensions {
    /**
     * Scales for the arm parts' width (x) and depth (z). A scale of 0.78 makes the arm 22%
     * narrower and 0.92 makes it 8% shallower; the arm's height is left unchanged.
     */
    private static final float ARM_SCALE_X = 0.78F;
    private static final float ARM_SCALE_Z = 0.92F;
    /**
     * Registering the layer and baking it both use this same location
     * (`oremygod:narrow_arm_armor`, layer `main`).
     */
    private static final ModelLayerLocation NARROW_ARMOR_LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath(OreMyGodMod.MODID, "narrow_arm_armor"),
            "main"
    );

    /**
     * Built on first use and then shared by every entity that wears any of the three chestplates.
     */
    private static HumanoidModel<LivingEntity> narrowChestModel;

    private ModArmorRenderExtensions() {
    }

    @SubscribeEvent
    public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The mesh cubes are inflated by 1.0 so the armor sits outside the body, and the texture
        // size of 64×32 matches the armor texture layout.
        event.registerLayerDefinition(NARROW_ARMOR_LAYER,
                () -> LayerDefinition.create(HumanoidModel.createMesh(new CubeDeformation(1.0F), 0.0F), 64, 32));
    }

    @SubscribeEvent
    public static void onRegisterClientExtensions(RegisterClientExtensionsEvent event) {
        event.registerItem(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(
                    LivingEntity entity,
                    ItemStack stack,
                    EquipmentSlot slot,
                    HumanoidModel<?> original) {
                // Only the chest slot is swapped; any other slot gets back the model it was given.
                return slot == EquipmentSlot.CHEST ? narrowChestModel() : original;
            }
        },
                ModItems.END_METEORITE_CHESTPLATE.get(),
                ModItems.CHANGE_JADE_CHESTPLATE.get(),
                ModItems.FINAL_CRYSTAL_CHESTPLATE.get());
    }

    /**
     * Lazy creation means baking happens during the first render, once entity models are loaded,
     * rather than during registration.
     */
    private static HumanoidModel<LivingEntity> narrowChestModel() {
        if (narrowChestModel == null) {
            ModelPart root = Minecraft.getInstance().getEntityModels().bakeLayer(NARROW_ARMOR_LAYER);
            narrowChestModel = new NarrowArmsModel(root);
        }
        return narrowChestModel;
    }

    private static final class NarrowArmsModel extends HumanoidModel<LivingEntity> {
        private NarrowArmsModel(ModelPart root) {
            super(root);
            // Every part is hidden first and then only the body and arms are shown again, so the
            // head and legs parts of the chest model draw nothing.
            this.setAllVisible(false);
            this.body.visible = true;
            this.rightArm.visible = true;
            this.leftArm.visible = true;
        }

        @Override
        public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                int color) {
            // The scales are written right before each draw, so the narrowing applies on every
            // render no matter what was written to the arm parts since the previous one.
            this.rightArm.xScale = ARM_SCALE_X;
            this.rightArm.zScale = ARM_SCALE_Z;
            this.leftArm.xScale = ARM_SCALE_X;
            this.leftArm.zScale = ARM_SCALE_Z;
            super.renderToBuffer(poseStack, buffer, packedLight, packedOverlay, color);
        }
    }
}
