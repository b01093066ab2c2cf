// Stand-in for Minecraft's entity Attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    public Attribute(String descriptionId) {
    }
}
