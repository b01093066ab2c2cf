// Stand-in for JEI's IRecipeRegistration.
package mezz.jei.api.registration;

import java.util.List;

import mezz.jei.api.ingredients.IIngredientType;

import net.minecraft.network.chat.Component;

public interface IRecipeRegistration {
    <T> void addIngredientInfo(T ingredient, IIngredientType<T> type, Component... descriptions);

    <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> type, Component... descriptions);
}
