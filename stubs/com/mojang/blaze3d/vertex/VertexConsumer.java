// Stand-in for Blaze3D's VertexConsumer; nothing is drawn here.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
