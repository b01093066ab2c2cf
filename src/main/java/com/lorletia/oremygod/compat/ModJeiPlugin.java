/*
 * Registers JEI information pages for the change_jade and forged_crystal materials, their molten
 * fluids and the matching buckets. JEI finds the class through the @JeiPlugin annotation, takes
 * its id from getPluginUid, then calls registerRecipes. registerRecipes attaches translatable text
 * to item stacks and to fluid stacks. One Component is often reused across several ingredients so
 * they show identical text. Two helpers build the fluid lists, pairing each still fluid with its
 * flowing variant at one bucket each.
 */
package com.lorletia.oremygod.compat;

import com.lorletia.oremygod.registry.ModFluids;
import com.lorletia.oremygod.registry.ModItems;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.neoforge.NeoForgeTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * JEI info pages for the custom materials (change_jade / forged_crystal), their molten fluids
 * and buckets.
 */
@JeiPlugin
public class ModJeiPlugin implements IModPlugin {

    /**
     * getPluginUid returns this fixed oremygod:info id, so JEI sees the same plugin id on every
     * load.
     */
    private static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("oremygod", "info");

    // Fluid amount shown for the fluid info entries.
    private static final int DISPLAY_AMOUNT = FluidType.BUCKET_VOLUME;

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // This single Component goes to the gem, nugget and block entries, so all three show text
        // from one translation key.
        Component jade = Component.translatable("jei.oremygod.change_jade.info");
        registration.addIngredientInfo(new ItemStack(ModItems.CHANGE_JADE.get()), VanillaTypes.ITEM_STACK, jade);
        registration.addIngredientInfo(new ItemStack(ModItems.CHANGE_JADE_NUGGET.get()), VanillaTypes.ITEM_STACK, jade);
        registration.addIngredientInfo(new ItemStack(ModItems.CHANGE_JADE_BLOCK_ITEM.get()), VanillaTypes.ITEM_STACK, jade);

        // forged_crystal (solid)
        registration.addIngredientInfo(new ItemStack(ModItems.FORGED_CRYSTAL.get()), VanillaTypes.ITEM_STACK,
                Component.translatable("jei.oremygod.forged_crystal.info"));

        Component moltenJade = Component.translatable("jei.oremygod.molten_change_jade.info");
        // Passing the list gives the info page to both the still and the flowing fluid, so either
        // one shows it when looked up in JEI.
        registration.addIngredientInfo(moltenJadeFluids(), NeoForgeTypes.FLUID_STACK, moltenJade);
        Component moltenForged = Component.translatable("jei.oremygod.molten_forged_crystal.info");
        // moltenJade and moltenForged are kept as locals so the bucket entries below can reuse
        // them instead of building a second Component.
        registration.addIngredientInfo(moltenForgedFluids(), NeoForgeTypes.FLUID_STACK, moltenForged);

        // The buckets share the info text of the fluid they hold.
        registration.addIngredientInfo(new ItemStack(ModItems.MOLTEN_CHANGE_JADE_BUCKET.get()),
                VanillaTypes.ITEM_STACK, moltenJade);
        // The bucket reuses moltenForged from above, so the bucket and the fluid always read from
        // the same lang key.
        registration.addIngredientInfo(new ItemStack(ModItems.MOLTEN_FORGED_CRYSTAL_BUCKET.get()),
                VanillaTypes.ITEM_STACK, moltenForged);
    }

    /**
     * DISPLAY_AMOUNT is in millibuckets, so each entry shows as one bucket.
     */
    private static List<FluidStack> moltenJadeFluids() {
        // Returns an immutable two-entry list with the still fluid first, then the flowing one.
        return List.of(
                new FluidStack(ModFluids.MOLTEN_CHANGE_JADE.get(), DISPLAY_AMOUNT),
                new FluidStack(ModFluids.MOLTEN_CHANGE_JADE_FLOWING.get(), DISPLAY_AMOUNT));
    }

    /**
     * Same shape as moltenJadeFluids but for forged crystal, so each molten fluid gets exactly two
     * entries.
     */
    private static List<FluidStack> moltenForgedFluids() {
        return List.of(
                new FluidStack(ModFluids.MOLTEN_FORGED_CRYSTAL.get(), DISPLAY_AMOUNT),
                new FluidStack(ModFluids.MOLTEN_FORGED_CRYSTAL_FLOWING.get(), DISPLAY_AMOUNT));
    }
}
