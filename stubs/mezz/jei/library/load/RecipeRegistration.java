// Stand-in for JEI's side of plugin loading: runs a plugin's registerRecipes and keeps the info pages.
package mezz.jei.library.load;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;

public class RecipeRegistration implements IRecipeRegistration {
    public static final List<RecipeRegistration.Info> INFO_PAGES = new ArrayList<>();

    public record Info(Object ingredient, IIngredientType<?> type, List<Component> descriptions) {
    }

    public static void load(IModPlugin plugin) {
        plugin.registerRecipes(new RecipeRegistration());
    }

    @Override
    public <T> void addIngredientInfo(T ingredient, IIngredientType<T> type, Component... descriptions) {
        addIngredientInfo(List.of(ingredient), type, descriptions);
    }

    @Override
    public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> type, Component... descriptions) {
        // Here each ingredient gets its own info page; JEI makes one info recipe for the whole
        // list.
        for (T ingredient : ingredients) INFO_PAGES.add(new Info(ingredient, type, List.of(descriptions)));
    }
}
