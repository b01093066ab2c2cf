/*
 * Registers one loot item function type in the "oremygod" namespace, built from
 * FinalCrystalFortuneFunction's codec so that loot tables can decode it.
 */
package com.lorletia.oremygod.loot;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModLootFunctions {
    /**
     * Loot tables name these types in their "function" field, for example
     * "oremygod:final_crystal_fortune".
     */
    public static final DeferredRegister<LootItemFunctionType<?>> LOOT_FUNCTIONS =
        DeferredRegister.create(Registries.LOOT_FUNCTION_TYPE, "oremygod");

    /**
     * The register's namespace plus "final_crystal_fortune" gives the full id, and the supplier
     * runs when the register fills the registry, not when this class loads.
     */
    public static final DeferredHolder<LootItemFunctionType<?>, LootItemFunctionType<FinalCrystalFortuneFunction>> FINAL_CRYSTAL_FORTUNE =
        LOOT_FUNCTIONS.register("final_crystal_fortune", () -> new LootItemFunctionType<>(FinalCrystalFortuneFunction.CODEC));
}
