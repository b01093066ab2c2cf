// Stand-in for Silent Gear's GearConstructionData component.
package net.silentchaos512.gear.core.component;

import net.silentchaos512.gear.api.part.PartList;

public record GearConstructionData(PartList parts, boolean isExample, int brokenCount, int repairedCount) {
}
