/*
 * Registers Mekanism chemicals under the "oremygod" namespace; at present it holds one tinted
 * slurry.
 */
package com.lorletia.oremygod.registry;

import mekanism.api.chemical.Chemical;
import mekanism.common.registration.impl.ChemicalDeferredRegister;
import mekanism.common.registration.impl.SlurryRegistryObject;

/**
 * Mekanism chemicals for OreMyGod.
 */
public final class ModChemicals {
    /**
     * Only static members exist, so the private constructor prevents instances.
     */
    private ModChemicals() {}

    public static final ChemicalDeferredRegister CHEMICALS = new ChemicalDeferredRegister("oremygod");

    // Tint in ARGB.
    public static final SlurryRegistryObject<Chemical, Chemical> FINAL_CRYSTAL_SLURRY =
        CHEMICALS.registerSlurry("final_crystal", builder -> builder.tint(0xFF2A1A4A));
}
