/*
 * Answers Productive Metalworks casting lookups. When one of nine change jade pieces is the cast
 * and molten forged crystal is the fluid, it sets a recipe that produces the matching final
 * crystal piece. The result keeps the cast's own component changes, with durability damage and the
 * binding curse removed. `stripBindingCurse` is also used by `FinalCrystalCurseGuard` to clean
 * inventory items.
 */
package com.lorletia.oremygod.compat;

import com.lorletia.oremygod.registry.ModFluids;
import com.lorletia.oremygod.registry.ModItems;

import cy.jdkdigital.productivemetalworks.event.CastingRecipeEvent;
import cy.jdkdigital.productivemetalworks.recipe.ItemCastingRecipe;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

/**
 * PMW casting hook: cast an existing change jade tool/armor in molten forged crystal
 * to get its final crystal equivalent.
 */
public final class FinalCrystalCastingHandler {
    /**
     * One upgrade costs one bucket of forged crystal, which is 1000 mB under NeoForge's
     * `BUCKET_VOLUME`.
     */
    private static final int FORGED_CRYSTAL_COST = FluidType.BUCKET_VOLUME;

    private FinalCrystalCastingHandler() {
    }

    /**
     * The map is rebuilt on every call from registry holders, so it is only valid after item
     * registration has finished. `Map.ofEntries` would throw if two entries shared a key.
     */
    private static Map<Item, Item> upgrades() {
        return Map.ofEntries(
                Map.entry(ModItems.CHANGE_JADE_SWORD.get(), ModItems.FINAL_CRYSTAL_SWORD.get()),
                Map.entry(ModItems.CHANGE_JADE_PICKAXE.get(), ModItems.FINAL_CRYSTAL_PICKAXE.get()),
                Map.entry(ModItems.CHANGE_JADE_AXE.get(), ModItems.FINAL_CRYSTAL_AXE.get()),
                Map.entry(ModItems.CHANGE_JADE_SHOVEL.get(), ModItems.FINAL_CRYSTAL_SHOVEL.get()),
                Map.entry(ModItems.CHANGE_JADE_HOE.get(), ModItems.FINAL_CRYSTAL_HOE.get()),
                Map.entry(ModItems.CHANGE_JADE_HELMET.get(), ModItems.FINAL_CRYSTAL_HELMET.get()),
                Map.entry(ModItems.CHANGE_JADE_CHESTPLATE.get(), ModItems.FINAL_CRYSTAL_CHESTPLATE.get()),
                Map.entry(ModItems.CHANGE_JADE_LEGGINGS.get(), ModItems.FINAL_CRYSTAL_LEGGINGS.get()),
                Map.entry(ModItems.CHANGE_JADE_BOOTS.get(), ModItems.FINAL_CRYSTAL_BOOTS.get()));
    }

    public static void onCasting(CastingRecipeEvent event) {
        var cast = event.cast;
        // With an empty cast there is nothing to upgrade, so the event is left untouched.
        if (cast.isEmpty()) {
            return;
        }

        if (event.fluid.getFluid() != ModFluids.MOLTEN_FORGED_CRYSTAL.get()) {
            return;
        }

        // Any cast item that is not one of the nine change jade pieces gets `null` here and is
        // ignored.
        var target = upgrades().get(cast.getItem());
        if (target == null) {
            return;
        }

        var result = new ItemStack(target, 1);
        // Carry over only the cast's own changes (enchantments, name, ...), not its item defaults
        result.applyComponents(cast.getComponentsPatch());
        // The copied patch can include the cast's worn durability, so damage is removed and the
        // upgraded item starts undamaged.
        result.remove(DataComponents.DAMAGE);
        // Enchantments copied through the patch can include binding, so it is stripped here before
        // the result is fixed into the recipe.
        stripBindingCurse(result, event.level.registryAccess());

        // The ingredient is exactly the cast's item, and the fluid amount is
        // `FORGED_CRYSTAL_COST`.
        event.setRecipe(new ItemCastingRecipe(
                Ingredient.of(cast.getItem()),
                SizedFluidIngredient.of(ModFluids.MOLTEN_FORGED_CRYSTAL.get(), FORGED_CRYSTAL_COST),
                result,
                true));
    }

    /** Removes the curse of binding from the stack's enchantments, keeping all others. */
    public static void stripBindingCurse(ItemStack stack, HolderLookup.Provider registries) {
        // A stack with no enchantment component, or an empty one, is left as it is.
        ItemEnchantments enchantments = stack.get(DataComponents.ENCHANTMENTS);
        if (enchantments == null || enchantments.isEmpty()) {
            return;
        }
        // This throws if the binding curse is missing from the enchantment registry.
        Holder<Enchantment> binding = registries.holderOrThrow(Enchantments.BINDING_CURSE);
        // If binding is absent, the method returns early and the component is never replaced.
        if (enchantments.getLevel(binding) <= 0) {
            return;
        }
        // The set is rebuilt from empty, copying every other enchantment with a positive level.
        // For example, Protection 4, Unbreaking 3 and Binding 1 become Protection 4 and Unbreaking
        // 3.
        ItemEnchantments.Mutable rebuilt = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        for (Holder<Enchantment> holder : enchantments.keySet()) {
            int level = enchantments.getLevel(holder);
            if (level <= 0 || holder.equals(binding)) {
                continue;
            }
            rebuilt.set(holder, level);
        }
        // This replaces the component in place on the given stack. If binding was the only
        // enchantment, the stack ends up with an empty enchantment set.
        stack.set(DataComponents.ENCHANTMENTS, rebuilt.toImmutable());
    }
}
