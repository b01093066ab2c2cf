/*
 * Gives end meteorite armor and tools a +10% bonus on the max mana attributes of Iron's Spellbooks
 * and Ars Nouveau, but only for attributes that are registered. `slotFor` maps the item to a slot
 * group. The event handler splits the hand group into main hand and off hand, and
 * `addPercentBonus` adds one modifier per attribute and slot group, each with its own id.
 */
package com.lorletia.oremygod.compat;

import com.lorletia.oremygod.OreMyGodMod;
import com.lorletia.oremygod.registry.ModItems;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;

/**
 * 末影陨石装备给 irons_spellbooks / ars_nouveau 的 max_mana 属性加 +10%（ADD_MULTIPLIED_BASE）；
 * 属性未注册（对应 mod 没装）时跳过。
 */
public final class ManaSynergy {
    /**
     * With `ADD_MULTIPLIED_BASE`, each modifier adds its amount times the base value. For example,
     * a base of 100 with all four armor pieces worn gives 100 + 4 × 10 = 140.
     */
    private static final double BONUS_PER_PIECE = 0.10D;
    private static final ResourceLocation IRONS_MAX_MANA =
            ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "max_mana");
    private static final ResourceLocation ARS_MAX_MANA =
            ResourceLocation.fromNamespaceAndPath("ars_nouveau", "max_mana");

    private ManaSynergy() {
    }

    public static void onItemAttributeModifiers(ItemAttributeModifierEvent event) {
        EquipmentSlotGroup slot = slotFor(event.getItemStack());
        if (slot == null) {
            return;
        }
        // Each mana attribute is handled on its own, so either mod alone still gets its bonus. A tool
        // gets one bonus per hand, each under its own id, so a tool in each hand adds two.
        for (EquipmentSlotGroup group : slot == EquipmentSlotGroup.HAND
                ? List.of(EquipmentSlotGroup.MAINHAND, EquipmentSlotGroup.OFFHAND) : List.of(slot)) {
            addPercentBonus(event, IRONS_MAX_MANA, group);
            addPercentBonus(event, ARS_MAX_MANA, group);
        }
    }

    /**
     * Returns `null` for every item outside the end meteorite set, which ends the handler without
     * adding anything.
     */
    private static EquipmentSlotGroup slotFor(ItemStack stack) {
        Item item = stack.getItem();
        if (item == ModItems.END_METEORITE_HELMET.get()) return EquipmentSlotGroup.HEAD;
        if (item == ModItems.END_METEORITE_CHESTPLATE.get()) return EquipmentSlotGroup.CHEST;
        if (item == ModItems.END_METEORITE_LEGGINGS.get()) return EquipmentSlotGroup.LEGS;
        if (item == ModItems.END_METEORITE_BOOTS.get()) return EquipmentSlotGroup.FEET;
        // Tools return `HAND` so that the caller splits the bonus into separate main-hand and
        // off-hand modifiers.
        if (item == ModItems.END_METEORITE_SWORD.get()
                || item == ModItems.END_METEORITE_PICKAXE.get()
                || item == ModItems.END_METEORITE_AXE.get()
                || item == ModItems.END_METEORITE_SHOVEL.get()
                || item == ModItems.END_METEORITE_HOE.get()) return EquipmentSlotGroup.HAND;
        return null;
    }

    private static void addPercentBonus(ItemAttributeModifierEvent event, ResourceLocation attributeId, EquipmentSlotGroup slot) {
        // The lookup is empty when the attribute's mod is not installed, and then no modifier is
        // added.
        BuiltInRegistries.ATTRIBUTE.getOptional(attributeId).ifPresent(attribute -> {
            Holder<Attribute> holder = BuiltInRegistries.ATTRIBUTE.wrapAsHolder(attribute);
            // One id per attribute namespace and slot group, e.g. oremygod:mana_bonus.irons_spellbooks.head,
            // so each piece worn adds its own bonus.
            ResourceLocation modifierId = ResourceLocation.fromNamespaceAndPath(OreMyGodMod.MODID,
                    "mana_bonus." + attributeId.getNamespace() + "." + slot.getSerializedName());
            // The modifier applies only while the item is in the given slot group.
            event.addModifier(
                    holder,
                    new AttributeModifier(
                            modifierId,
                            BONUS_PER_PIECE,
                            AttributeModifier.Operation.ADD_MULTIPLIED_BASE),
                    slot);
        });
    }
}
