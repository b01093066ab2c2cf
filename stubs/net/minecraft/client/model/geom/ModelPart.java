// Stand-in for Minecraft's ModelPart: named children, visibility and scale.
package net.minecraft.client.model.geom;

import java.util.Map;

public class ModelPart {
    public boolean visible = true;
    public float xScale = 1.0F;
    public float zScale = 1.0F;
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new java.util.NoSuchElementException("Can't find part " + name);
        return child;
    }
}
