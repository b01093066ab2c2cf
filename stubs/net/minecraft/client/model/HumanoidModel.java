// Stand-in for Minecraft's HumanoidModel: its parts; drawing is the renderer's, which is not here.
package net.minecraft.client.model;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    public final ModelPart head;
    public final ModelPart hat;
    public final ModelPart body;
    public final ModelPart rightArm;
    public final ModelPart leftArm;
    public final ModelPart rightLeg;
    public final ModelPart leftLeg;

    public HumanoidModel(ModelPart root) {
        this.head = root.getChild("head");
        this.hat = root.getChild("hat");
        this.body = root.getChild("body");
        this.rightArm = root.getChild("right_arm");
        this.leftArm = root.getChild("left_arm");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
    }

    /**
     * Ignores deformation and yOffset, which Minecraft uses to grow the cubes and shift the parts.
     */
    public static MeshDefinition createMesh(CubeDeformation deformation, float yOffset) {
        return new MeshDefinition(List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"));
    }

    public void setAllVisible(boolean visible) {
        for (ModelPart part : List.of(head, hat, body, rightArm, leftArm, rightLeg, leftLeg)) part.visible = visible;
    }

    /**
     * Empty here; Minecraft's draws the parts.
     */
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
    }
}
