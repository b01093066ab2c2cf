// Stand-in for NeoForge's SizedFluidIngredient: a fluid and the amount it takes.
package net.neoforged.neoforge.fluids.crafting;

import net.minecraft.world.level.material.Fluid;

public record SizedFluidIngredient(Fluid fluid, int amount) {
    public static SizedFluidIngredient of(Fluid fluid, int amount) {
        return new SizedFluidIngredient(fluid, amount);
    }
}
