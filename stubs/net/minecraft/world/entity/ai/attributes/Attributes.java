// Stand-in for Minecraft's attributes, registered in the built-in registry.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Attributes {
    public static final Holder<Attribute> ATTACK_DAMAGE = register("generic.attack_damage");
    public static final Holder<Attribute> ATTACK_SPEED = register("generic.attack_speed");

    /**
     * These attributes have no default value or bounds, unlike Minecraft's ranged attack
     * attributes.
     */
    private static Holder<Attribute> register(String name) {
        return BuiltInRegistries.ATTRIBUTE.wrapAsHolder(Registry.register(BuiltInRegistries.ATTRIBUTE,
                ResourceLocation.withDefaultNamespace(name), new Attribute("attribute.name." + name)));
    }
}
