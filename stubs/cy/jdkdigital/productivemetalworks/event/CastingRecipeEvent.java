// Stand-in for Productive Metalworks' CastingRecipeEvent: a listener may set the recipe the casting table then uses.
package cy.jdkdigital.productivemetalworks.event;

import cy.jdkdigital.productivemetalworks.recipe.ItemCastingRecipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.fluids.FluidStack;

public class CastingRecipeEvent extends Event {
    public final Level level;
    public final ItemStack cast;
    public final FluidStack fluid;
    private ItemCastingRecipe recipe;

    public CastingRecipeEvent(Level level, ItemStack cast, FluidStack fluid) {
        this.level = level;
        this.cast = cast;
        this.fluid = fluid;
    }

    public ItemCastingRecipe getRecipe() {
        return recipe;
    }

    public void setRecipe(ItemCastingRecipe recipe) {
        this.recipe = recipe;
    }
}
