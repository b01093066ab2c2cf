/*
 * Defines the smithing template for the end meteorite upgrade. It is built the same way as the
 * change_jade template: the constructor builds every tooltip and slot icon once and hands them to
 * the vanilla SmithingTemplateItem. Its keys share a single end_meteorite prefix. The only other
 * difference is its one addition-slot icon, which points at an oremygod texture for the ingot
 * rather than the gem.
 */
package com.lorletia.oremygod.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlag;
import net.minecraft.world.item.SmithingTemplateItem;

/**
 * Smithing template (netherite-upgrade style) for the end meteorite upgrade.
 */
public class EndMeteoriteSmithingTemplateItem extends SmithingTemplateItem {

    /**
     * Every translation key below is this prefix followed by a suffix such as ".ingredients" or
     * ".base_slot_description".
     */
    private static final String BASE = "item.oremygod.end_meteorite_upgrade_smithing_template";

    public EndMeteoriteSmithingTemplateItem() {
        // Nine vanilla hint icons alternate armor and tool slots for the base slot. The addition
        // slot gets a single oremygod icon, and the empty flag array means the item needs no
        // feature flag.
        super(
                Component.translatable(BASE + ".applies_to").withStyle(ChatFormatting.BLUE),
                Component.translatable(BASE + ".ingredients").withStyle(ChatFormatting.BLUE),
                Component.translatable(BASE + ".upgrade_description").withStyle(ChatFormatting.GRAY),
                Component.translatable(BASE + ".base_slot_description"),
                Component.translatable(BASE + ".additions_slot_description"),
                List.of( // base-slot GUI hints
                        mc("item/empty_armor_slot_helmet"),
                        mc("item/empty_slot_sword"),
                        mc("item/empty_armor_slot_chestplate"),
                        mc("item/empty_slot_pickaxe"),
                        mc("item/empty_armor_slot_leggings"),
                        mc("item/empty_slot_axe"),
                        mc("item/empty_armor_slot_boots"),
                        mc("item/empty_slot_hoe"),
                        mc("item/empty_slot_shovel")
                ),
                List.of(ResourceLocation.fromNamespaceAndPath("oremygod",
                        "item/empty_slot_end_meteorite_ingot")),
                new FeatureFlag[0]
        );
    }

    /**
     * Used only for the base-slot hints; it turns a path such as "item/empty_slot_hoe" into
     * minecraft:item/empty_slot_hoe.
     */
    private static ResourceLocation mc(String path) {
        return ResourceLocation.withDefaultNamespace(path);
    }
}
