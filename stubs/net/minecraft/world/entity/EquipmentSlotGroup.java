// Stand-in for Minecraft's EquipmentSlotGroup.
package net.minecraft.world.entity;

import java.util.Locale;

public enum EquipmentSlotGroup {
    MAINHAND, OFFHAND, HAND, FEET, LEGS, CHEST, HEAD;

    public String getSerializedName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
