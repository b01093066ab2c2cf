// Stand-in for Minecraft's Ingredient: matches stacks of the given items.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record Ingredient(List<Item> items) {
    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList());
    }

    /**
     * A null stack throws here; Minecraft's test returns false.
     */
    public boolean test(ItemStack stack) {
        return items.contains(stack.getItem());
    }
}
