// Stand-in for Mekanism's ChemicalDeferredRegister, over a DeferredRegister of its chemical registry.
package mekanism.common.registration.impl;

import java.util.function.UnaryOperator;

import mekanism.api.MekanismAPI;
import mekanism.api.chemical.Chemical;
import mekanism.api.chemical.ChemicalBuilder;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ChemicalDeferredRegister {
    private final DeferredRegister<Chemical> register;

    public ChemicalDeferredRegister(String modid) {
        this.register = DeferredRegister.create(MekanismAPI.CHEMICAL_REGISTRY_NAME, modid);
    }

    public SlurryRegistryObject<Chemical, Chemical> registerSlurry(String name, UnaryOperator<ChemicalBuilder> builder) {
        return new SlurryRegistryObject<>(
                register.register("dirty_" + name, () -> new Chemical(builder.apply(new ChemicalBuilder()))),
                register.register("clean_" + name, () -> new Chemical(builder.apply(new ChemicalBuilder()))));
    }

    public void register(IEventBus bus) {
        register.register(bus);
    }
}
