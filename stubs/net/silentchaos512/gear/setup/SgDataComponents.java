// Stand-in for Silent Gear's data components.
package net.silentchaos512.gear.setup;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.silentchaos512.gear.core.component.GearConstructionData;
import net.silentchaos512.gear.gear.material.MaterialInstance;

public final class SgDataComponents {
    private static final DataComponentType<GearConstructionData> GEAR = new DataComponentType<>("silentgear:gear_construction");
    private static final DataComponentType<List<MaterialInstance>> LIST = new DataComponentType<>("silentgear:material_list");
    private static final DataComponentType<MaterialInstance> SINGLE = new DataComponentType<>("silentgear:material_single");
    public static final Supplier<DataComponentType<GearConstructionData>> GEAR_CONSTRUCTION = () -> GEAR;
    public static final Supplier<DataComponentType<List<MaterialInstance>>> MATERIAL_LIST = () -> LIST;
    public static final Supplier<DataComponentType<MaterialInstance>> MATERIAL_SINGLE = () -> SINGLE;
}
