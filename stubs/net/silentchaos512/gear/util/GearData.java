// Stand-in for Silent Gear's GearData; gear stats are Silent Gear's and are not recomputed here.
package net.silentchaos512.gear.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public final class GearData {
    public static void recalculateGearData(ItemStack gear, Entity entity) {
    }
}
