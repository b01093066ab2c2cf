// Stand-in for Mekanism's SlurryRegistryObject: a dirty and a clean slurry.
package mekanism.common.registration.impl;

import mekanism.api.chemical.Chemical;

import net.neoforged.neoforge.registries.DeferredHolder;

public record SlurryRegistryObject<DIRTY extends Chemical, CLEAN extends Chemical>(
        DeferredHolder<Chemical, DIRTY> dirty, DeferredHolder<Chemical, CLEAN> clean) {
    public DIRTY getDirtySlurry() {
        return dirty.get();
    }

    public CLEAN getCleanSlurry() {
        return clean.get();
    }
}
