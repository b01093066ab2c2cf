/*
 * Defines six molten fluids, each made of a FluidType, a still source fluid, a flowing fluid and a
 * placeable liquid block. These are held in three deferred registers under the oremygod namespace.
 * Every holder is created at class load, but the objects behind the holders are built only when
 * the registers fire. That is why the property factories can refer to holders declared further
 * down and to bucket items in ModItems. Each source and flowing pair is linked through a
 * Properties object that names its type, both fluid holders, its bucket and its block, so all five
 * resolve one another after registration.
 */
package com.lorletia.oremygod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModFluids {
    // ===== DeferredRegister =====
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, "oremygod");

    /**
     * Sources and flowing variants share this one fluid registry, and their ids differ only by the
     * flowing_ prefix.
     */
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(Registries.FLUID, "oremygod");

    /**
     * The liquid block ids repeat the source fluid ids. This does not clash, because block and
     * fluid ids live in separate registries.
     */
    public static final DeferredRegister.Blocks FLUID_BLOCKS =
            DeferredRegister.createBlocks("oremygod");

    // ===== Properties 工厂 =====

    // 末甸玉液体属性
    private static BaseFlowingFluid.Properties moltenFinalCrystalProps() {
        // Builds a fresh Properties on every call, and the source and flowing holders each call it
        // once. The holder fields named here are declared later in the class. This compiles and
        // works because they are read only when the method runs inside a registry supplier, after
        // the class has finished loading. tickRate 20 updates the fluid every 20 ticks, which is
        // once a second at normal speed.
        return new BaseFlowingFluid.Properties(
                MOLTEN_FINAL_CRYSTAL_TYPE, MOLTEN_FINAL_CRYSTAL, MOLTEN_FINAL_CRYSTAL_FLOWING)
                .bucket(ModItems.MOLTEN_FINAL_CRYSTAL_BUCKET)
                .block(MOLTEN_FINAL_CRYSTAL_BLOCK)
                .slopeFindDistance(2)
                .levelDecreasePerBlock(3)
                .tickRate(20)
                .explosionResistance(100.0f);
    }

    // 杂质液体属性（复用末甸类型，共享粘度和密度）
    private static BaseFlowingFluid.Properties impureMoltenFinalCrystalProps() {
        // On flat ground a source has level 8, and each block outward subtracts 3: 8, then 5, then
        // 2. The next step would reach 2 - 3, which is zero or below, so the fluid spreads two
        // blocks. slopeFindDistance 2 limits how far it searches for a downward path.
        return new BaseFlowingFluid.Properties(
                IMPURE_MOLTEN_FINAL_CRYSTAL_TYPE, IMPURE_MOLTEN_FINAL_CRYSTAL, IMPURE_MOLTEN_FINAL_CRYSTAL_FLOWING)
                .bucket(ModItems.IMPURE_MOLTEN_FINAL_CRYSTAL_BUCKET)
                .block(IMPURE_MOLTEN_FINAL_CRYSTAL_BLOCK)
                .slopeFindDistance(2)
                .levelDecreasePerBlock(3)
                .tickRate(20)
                .explosionResistance(100.0f);
    }

    // 锻造添加剂液体属性
    private static BaseFlowingFluid.Properties moltenForgingAdditiveProps() {
        // All six factories use the same flow numbers and differ only in the holders they link. A
        // change to spread or speed must be repeated in each one.
        return new BaseFlowingFluid.Properties(
                MOLTEN_FORGING_ADDITIVE_TYPE, MOLTEN_FORGING_ADDITIVE, MOLTEN_FORGING_ADDITIVE_FLOWING)
                .bucket(ModItems.MOLTEN_FORGING_ADDITIVE_BUCKET)
                .block(MOLTEN_FORGING_ADDITIVE_BLOCK)
                .slopeFindDistance(2)
                .levelDecreasePerBlock(3)
                .tickRate(20)
                .explosionResistance(100.0f);
    }

    // 锻造结晶液体属性
    private static BaseFlowingFluid.Properties moltenForgedCrystalProps() {
        // Explosions use the higher of the block's resistance and the fluid's own resistance, so
        // this 100 works alongside the strength given to the liquid block below.
        return new BaseFlowingFluid.Properties(
                MOLTEN_FORGED_CRYSTAL_TYPE, MOLTEN_FORGED_CRYSTAL, MOLTEN_FORGED_CRYSTAL_FLOWING)
                .bucket(ModItems.MOLTEN_FORGED_CRYSTAL_BUCKET)
                .block(MOLTEN_FORGED_CRYSTAL_BLOCK)
                .slopeFindDistance(2)
                .levelDecreasePerBlock(3)
                .tickRate(20)
                .explosionResistance(100.0f);
    }

    // 昭华液体属性
    private static BaseFlowingFluid.Properties moltenChangeJadeProps() {
        // getBucket on both the source and flowing fluid returns the item behind this holder.
        return new BaseFlowingFluid.Properties(
                MOLTEN_CHANGE_JADE_TYPE, MOLTEN_CHANGE_JADE, MOLTEN_CHANGE_JADE_FLOWING)
                .bucket(ModItems.MOLTEN_CHANGE_JADE_BUCKET)
                .block(MOLTEN_CHANGE_JADE_BLOCK)
                .slopeFindDistance(2)
                .levelDecreasePerBlock(3)
                .tickRate(20)
                .explosionResistance(100.0f);
    }

    // 末地的礼物液体属性
    private static BaseFlowingFluid.Properties moltenEndMeteoriteProps() {
        // The fluid builds its placed block state from this holder, so the holder must name the
        // liquid block registered for this same fluid.
        return new BaseFlowingFluid.Properties(
                MOLTEN_END_METEORITE_TYPE, MOLTEN_END_METEORITE, MOLTEN_END_METEORITE_FLOWING)
                .bucket(ModItems.MOLTEN_END_METEORITE_BUCKET)
                .block(MOLTEN_END_METEORITE_BLOCK)
                .slopeFindDistance(2)
                .levelDecreasePerBlock(3)
                .tickRate(20)
                .explosionResistance(100.0f);
    }

    // ===== FluidType 定义 =====

    // 昭华 (2600, 5000, 1300K, lightLevel=8)
    public static final DeferredHolder<FluidType, FluidType> MOLTEN_CHANGE_JADE_TYPE =
            FLUID_TYPES.register("molten_change_jade", ModFluids::jadeType);

    // 末地的礼物 (2800, 6000, 1500K, lightLevel=9)
    public static final DeferredHolder<FluidType, FluidType> MOLTEN_END_METEORITE_TYPE =
            FLUID_TYPES.register("molten_end_meteorite", ModFluids::meteoriteType);

    // 末甸玉 (3200, 7000, 1400K, lightLevel=10)
    public static final DeferredHolder<FluidType, FluidType> MOLTEN_FINAL_CRYSTAL_TYPE =
            FLUID_TYPES.register("molten_final_crystal", ModFluids::crystalType);

    // 末甸玉杂质液体（复用末甸玉类型）
    public static final DeferredHolder<FluidType, FluidType> IMPURE_MOLTEN_FINAL_CRYSTAL_TYPE =
            FLUID_TYPES.register("impure_molten_final_crystal", ModFluids::crystalType);

    // 锻造添加剂 (2600, 5000, 1200K, lightLevel=6)
    public static final DeferredHolder<FluidType, FluidType> MOLTEN_FORGING_ADDITIVE_TYPE =
            FLUID_TYPES.register("molten_forging_additive", ModFluids::additiveType);

    // 锻造结晶 (3600, 8000, 1600K, lightLevel=13)
    public static final DeferredHolder<FluidType, FluidType> MOLTEN_FORGED_CRYSTAL_TYPE =
            FLUID_TYPES.register("molten_forged_crystal", ModFluids::forgedType);

    // ===== FluidType 工厂 =====

    private static FluidType jadeType() {
        // Each registration calls its factory once, producing a new FluidType. The temperature is
        // in kelvin, lightLevel is the block light the fluid emits on the 0 to 15 scale, and
        // canDrown false means entities submerged in it do not lose air.
        return new FluidType(FluidType.Properties.create()
                .density(2600)
                .viscosity(5000)
                .temperature(1300)
                .lightLevel(8)
                .canDrown(false));
    }

    private static FluidType meteoriteType() {
        return new FluidType(FluidType.Properties.create()
                .density(2800)
                .viscosity(6000)
                .temperature(1500)
                .lightLevel(9)
                .canDrown(false));
    }

    private static FluidType crystalType() {
        // This factory is registered twice, for the pure and impure final crystal types. The two
        // are separate FluidType objects holding equal values, and editing these numbers changes
        // both.
        return new FluidType(FluidType.Properties.create()
                .density(3200)
                .viscosity(7000)
                .temperature(1400)
                .lightLevel(10)
                .canDrown(false));
    }

    private static FluidType additiveType() {
        // Same density and viscosity as the change jade type, but cooler and dimmer.
        return new FluidType(FluidType.Properties.create()
                .density(2600)
                .viscosity(5000)
                .temperature(1200)
                .lightLevel(6)
                .canDrown(false));
    }

    private static FluidType forgedType() {
        // The densest, most viscous, hottest and brightest of the five type factories.
        return new FluidType(FluidType.Properties.create()
                .density(3600)
                .viscosity(8000)
                .temperature(1600)
                .lightLevel(13)
                .canDrown(false));
    }

    // ===== 液体定义（注册名带 molten_ 前缀） =====

    // 末地的礼物
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> MOLTEN_END_METEORITE =
            FLUIDS.register("molten_end_meteorite", () -> new BaseFlowingFluid.Source(moltenEndMeteoriteProps()));

    /**
     * The source and flowing fluids reach each other through their Properties. If either holder of
     * a pair is not registered, its get() fails once the other resolves the link.
     */
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> MOLTEN_END_METEORITE_FLOWING =
            FLUIDS.register("flowing_molten_end_meteorite", () -> new BaseFlowingFluid.Flowing(moltenEndMeteoriteProps()));

    // 末甸玉
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> MOLTEN_FINAL_CRYSTAL =
            FLUIDS.register("molten_final_crystal", () -> new BaseFlowingFluid.Source(moltenFinalCrystalProps()));

    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> MOLTEN_FINAL_CRYSTAL_FLOWING =
            FLUIDS.register("flowing_molten_final_crystal", () -> new BaseFlowingFluid.Flowing(moltenFinalCrystalProps()));

    // 末甸玉杂质液体
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> IMPURE_MOLTEN_FINAL_CRYSTAL =
            FLUIDS.register("impure_molten_final_crystal", () -> new BaseFlowingFluid.Source(impureMoltenFinalCrystalProps()));

    /**
     * The ids of the impure pair begin with impure_ and flowing_impure_ rather than molten_.
     * Anything that refers to these fluids by name, such as assets or data, must use these ids.
     */
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> IMPURE_MOLTEN_FINAL_CRYSTAL_FLOWING =
            FLUIDS.register("flowing_impure_molten_final_crystal", () -> new BaseFlowingFluid.Flowing(impureMoltenFinalCrystalProps()));

    // 昭华
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> MOLTEN_CHANGE_JADE =
            FLUIDS.register("molten_change_jade", () -> new BaseFlowingFluid.Source(moltenChangeJadeProps()));

    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> MOLTEN_CHANGE_JADE_FLOWING =
            FLUIDS.register("flowing_molten_change_jade", () -> new BaseFlowingFluid.Flowing(moltenChangeJadeProps()));

    // 锻造添加剂
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> MOLTEN_FORGING_ADDITIVE =
            FLUIDS.register("molten_forging_additive", () -> new BaseFlowingFluid.Source(moltenForgingAdditiveProps()));

    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> MOLTEN_FORGING_ADDITIVE_FLOWING =
            FLUIDS.register("flowing_molten_forging_additive", () -> new BaseFlowingFluid.Flowing(moltenForgingAdditiveProps()));

    // 锻造结晶
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> MOLTEN_FORGED_CRYSTAL =
            FLUIDS.register("molten_forged_crystal", () -> new BaseFlowingFluid.Source(moltenForgedCrystalProps()));

    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> MOLTEN_FORGED_CRYSTAL_FLOWING =
            FLUIDS.register("flowing_molten_forged_crystal", () -> new BaseFlowingFluid.Flowing(moltenForgedCrystalProps()));

    // ===== 液体方块 =====

    public static final DeferredHolder<Block, LiquidBlock> MOLTEN_END_METEORITE_BLOCK =
            FLUID_BLOCKS.register("molten_end_meteorite", () -> liquidBlock(MOLTEN_END_METEORITE.get()));

    /**
     * Each supplier calls get() on its source fluid only while the block is being registered, so
     * that fluid must already be bound by then. liquidBlock always receives the still source,
     * never the flowing variant.
     */
    public static final DeferredHolder<Block, LiquidBlock> MOLTEN_FINAL_CRYSTAL_BLOCK =
            FLUID_BLOCKS.register("molten_final_crystal", () -> liquidBlock(MOLTEN_FINAL_CRYSTAL.get()));

    public static final DeferredHolder<Block, LiquidBlock> IMPURE_MOLTEN_FINAL_CRYSTAL_BLOCK =
            FLUID_BLOCKS.register("impure_molten_final_crystal", () -> liquidBlock(IMPURE_MOLTEN_FINAL_CRYSTAL.get()));

    public static final DeferredHolder<Block, LiquidBlock> MOLTEN_CHANGE_JADE_BLOCK =
            FLUID_BLOCKS.register("molten_change_jade", () -> liquidBlock(MOLTEN_CHANGE_JADE.get()));

    public static final DeferredHolder<Block, LiquidBlock> MOLTEN_FORGING_ADDITIVE_BLOCK =
            FLUID_BLOCKS.register("molten_forging_additive", () -> liquidBlock(MOLTEN_FORGING_ADDITIVE.get()));

    public static final DeferredHolder<Block, LiquidBlock> MOLTEN_FORGED_CRYSTAL_BLOCK =
            FLUID_BLOCKS.register("molten_forged_crystal", () -> liquidBlock(MOLTEN_FORGED_CRYSTAL.get()));

    // ===== 液体方块工厂 =====
    private static LiquidBlock liquidBlock(Fluid source) {
        // The cast holds for every caller here, because each one passes a BaseFlowingFluid.Source,
        // which is a FlowingFluid. The block has no collision, strength 100 sets both hardness and
        // blast resistance, and it drops nothing. Other blocks can be placed into its space, and a
        // piston pushing it destroys it.
        return new LiquidBlock((FlowingFluid) source,
                BlockBehaviour.Properties.of()
                        .liquid()
                        .noCollission()
                        .strength(100.0f)
                        .noLootTable()
                        .replaceable()
                        .pushReaction(PushReaction.DESTROY));
    }
}
