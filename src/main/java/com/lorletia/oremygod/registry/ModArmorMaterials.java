/*
 * Registers three armor materials that differ in per-piece defense, enchantability, repair item,
 * texture layer, toughness and knockback resistance. Each is built lazily inside its supplier, and
 * the shared defenseMap helper turns four per-piece values into the map each material needs.
 */
package com.lorletia.oremygod.registry;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmorMaterials {
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, "oremygod");

    /**
     * Arguments in order: defense map, enchantment value, equip sound, repair ingredient supplier,
     * texture layers, toughness, knockback resistance.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> END_METEORITE = ARMOR_MATERIALS.register(
        "end_meteorite",
        () -> new ArmorMaterial(
            defenseMap(5, 10, 8, 5),
            15,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            () -> Ingredient.of(ModItems.END_METEORITE_INGOT.get()),
            List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("oremygod", "end_meteorite"))),
            3.0F,
            0.1F
        )
    );

    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> CHANGE_JADE = ARMOR_MATERIALS.register(
        "change_jade",
        () -> new ArmorMaterial(
            defenseMap(8, 15, 12, 8),
            15,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            () -> Ingredient.of(ModItems.CHANGE_JADE.get()),
            List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("oremygod", "change_jade"))),
            3.0F,
            0.1F
        )
    );

    /**
     * Highest tier: total defense is 12 + 23 + 18 + 12 = 65, against 28 for end meteorite and 43
     * for change jade.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> FINAL_CRYSTAL = ARMOR_MATERIALS.register(
        "final_crystal",
        () -> new ArmorMaterial(
            defenseMap(12, 23, 18, 12),
            23,
            SoundEvents.ARMOR_EQUIP_NETHERITE,
            () -> Ingredient.of(ModItems.FINAL_CRYSTAL_BALL.get()),
            List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("oremygod", "final_crystal"))),
            4.5F,
            0.15F
        )
    );

    /**
     * The parameters run from helmet to boots, while the puts below run in the opposite order; the
     * values are keyed by type, so the order of the puts has no effect.
     */
    private static Map<ArmorItem.Type, Integer> defenseMap(int helmet, int chestplate, int leggings, int boots) {
        return Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
            map.put(ArmorItem.Type.BOOTS, boots);
            map.put(ArmorItem.Type.LEGGINGS, leggings);
            map.put(ArmorItem.Type.CHESTPLATE, chestplate);
            map.put(ArmorItem.Type.HELMET, helmet);
            // BODY, the slot used by animal body armor, is set to 0 so that every ArmorItem.Type
            // has an entry.
            map.put(ArmorItem.Type.BODY, 0);
        });
    }
}
