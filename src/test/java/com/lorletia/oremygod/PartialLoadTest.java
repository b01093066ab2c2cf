/*
 * Loads the mod with Productive Metalworks as the one other mod and checks which integrations
 * still act. The item casting hook answers for the mod's own swords but not for Silent Gear
 * materials. Mekanism chemicals, the Ad Astra oxygen hook and JEI info pages stay absent, while
 * the anvil curse guard, which relies on no other mod, still cancels.
 */
package com.lorletia.oremygod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorletia.oremygod.registry.ModChemicals;
import com.lorletia.oremygod.registry.ModFluids;
import com.lorletia.oremygod.registry.ModItems;

import cy.jdkdigital.productivemetalworks.event.CastingRecipeEvent;

import java.util.List;

import earth.terrarium.adastra.api.events.AdAstraEvents;
import mekanism.api.MekanismAPI;
import mezz.jei.library.load.RecipeRegistration;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.setup.SgDataComponents;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** With only Productive Metalworks beside it, the mod joins just the hooks whose mods are loaded. */
class PartialLoadTest {
    /**
     * Holds the mod event bus that the load returns, because casting events are posted there, not
     * on NeoForge.EVENT_BUS.
     */
    private static IEventBus modBus;

    @BeforeAll
    static void load() throws Exception {
        modBus = ModLoader.load("productivemetalworks");
    }

    @Test
    void onlyTheLoadedModsHooksJoin() {
        FluidStack forged = new FluidStack(ModFluids.MOLTEN_FORGED_CRYSTAL.get(), 1000);
        // A change jade sword in 1000 units of molten forged crystal still gets a recipe, so this
        // casting path needs only Productive Metalworks.
        assertNotNull(modBus.post(new CastingRecipeEvent(TestGame.LEVEL, new ItemStack(ModItems.CHANGE_JADE_SWORD.get()), forged)).getRecipe());
        ItemStack silentGear = new ItemStack(new Item(new Item.Properties()));
        silentGear.set(SgDataComponents.MATERIAL_SINGLE.get(), new MaterialInstance(ResourceLocation.parse("oremygod:change_jade")));
        // A plain item carrying a Silent Gear material gets no recipe: its component types can be
        // read, but the conversion does not join without Silent Gear loaded.
        assertNull(modBus.post(new CastingRecipeEvent(TestGame.LEVEL, silentGear, forged)).getRecipe());

        // With Mekanism absent, the chemical registry has no keys, and the slurry accessor throws
        // NullPointerException instead of returning a value.
        assertTrue(MekanismAPI.CHEMICAL_REGISTRY.keySet().isEmpty());
        assertThrows(NullPointerException.class, ModChemicals.FINAL_CRYSTAL_SLURRY::getDirtySlurry);
        Player player = new Player(TestGame.LEVEL) {
        };
        player.getInventory().setItem(EquipmentSlot.HEAD.inventorySlot, new ItemStack(ModItems.CHANGE_JADE_HELMET.get()));
        // A player wearing a change jade helmet gets false, the value passed in, so the oxygen
        // hook has not joined.
        assertFalse(AdAstraEvents.EntityOxygenEvent.post(player, false));
        // JEI collected no info pages at all.
        assertEquals(List.of(), RecipeRegistration.INFO_PAGES);

        // A final crystal sword already carrying binding is refused at the anvil even with no
        // right input, so the guard needs no other mod.
        ItemStack cursed = TestGame.enchanted(ModItems.FINAL_CRYSTAL_SWORD, DataComponents.ENCHANTMENTS, Enchantments.BINDING_CURSE, 1);
        assertTrue(NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(cursed, ItemStack.EMPTY)).isCanceled());
    }
}
