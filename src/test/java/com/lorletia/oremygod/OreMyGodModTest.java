/*
 * Loads the mod, then checks each registry it adds to from two sides. First, the count of ids in
 * the mod's namespace must match an expected number for each registry. Second, every public
 * DeferredHolder field in the listed registration classes must resolve to the very instance its
 * registry stores under that id. When content is added or removed, both the map of counts and the
 * summed holder count below must change together.
 */
package com.lorletia.oremygod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lorletia.oremygod.loot.ModLootFunctions;
import com.lorletia.oremygod.loot.ModLootModifiers;
import com.lorletia.oremygod.registry.ModArmorMaterials;
import com.lorletia.oremygod.registry.ModBlocks;
import com.lorletia.oremygod.registry.ModCreativeTabs;
import com.lorletia.oremygod.registry.ModFluids;
import com.lorletia.oremygod.registry.ModItems;
import com.lorletia.oremygod.world.ModBiomeModifierSerializers;
import com.lorletia.oremygod.world.ModPlacementModifierTypes;

import java.lang.reflect.Field;
import java.util.Map;

import mekanism.api.MekanismAPI;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The start with every other mod loaded. */
class OreMyGodModTest {
    /**
     * Runs once before the test, so the holders are read only after the load.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @Test
    void registryEventsBindEveryHolder() throws IllegalAccessException {
        // 7 blocks + 6 liquid blocks; 7 block items, 14 materials, 2 templates, 15 tools, 12 armour, 6 buckets.
        Map<String, Integer> expected = Map.ofEntries(Map.entry("minecraft:block", 13), Map.entry("minecraft:item", 56),
                Map.entry("minecraft:fluid", 12), Map.entry("neoforge:fluid_type", 6), Map.entry("minecraft:armor_material", 3),
                Map.entry("minecraft:worldgen/placement_modifier_type", 1), Map.entry("neoforge:biome_modifier_serializers", 1),
                Map.entry("neoforge:global_loot_modifier_serializers", 3), Map.entry("minecraft:loot_function_type", 1),
                Map.entry("minecraft:creative_mode_tab", 1), Map.entry("mekanism:chemical", 2));
        // Only ids whose namespace equals OreMyGodMod.MODID are counted, so other mods' entries in
        // the same registry leave the total alone. The registry name is the failure message.
        expected.forEach((registry, count) -> assertEquals((long) count, BuiltInRegistries.REGISTRY.get(ResourceLocation.parse(registry))
                .keySet().stream().filter(id -> id.getNamespace().equals(OreMyGodMod.MODID)).count(), registry));

        // Counts the holders actually checked, so a field that is added without its expected count
        // going up fails the final sum.
        int holders = 0;
        for (Class<?> type : new Class<?>[] {ModBlocks.class, ModItems.class, ModFluids.class, ModArmorMaterials.class,
                ModPlacementModifierTypes.class, ModBiomeModifierSerializers.class, ModLootModifiers.class,
                ModLootFunctions.class, ModCreativeTabs.class}) {
            for (Field field : type.getFields()) {
                // Registers and other non-holder fields fail the instanceof check and are skipped.
                // getFields only returns public fields.
                if (!(field.get(null) instanceof DeferredHolder<?, ?> holder)) continue;
                // The holder's own key names its registry, so one loop covers blocks, items,
                // fluids and the rest without a lookup per class.
                Registry<?> registry = BuiltInRegistries.REGISTRY.get(holder.unwrapKey().orElseThrow().registry());
                // assertSame needs identity: the registry's entry for the id must be the exact
                // object the holder returns.
                assertSame(registry.get(holder.getId()), holder.get(), holder.getId().toString());
                holders++;
            }
        }
        // Same as the expected map without the two Mekanism chemicals, because ModChemicals is not
        // among the scanned classes: 13 + 56 + 12 + 6 + 3 + 1 + 1 + 3 + 1 + 1 = 97.
        assertEquals(13 + 56 + 12 + 6 + 3 + 1 + 1 + 3 + 1 + 1, holders);
        // Reads the tint of one chemical straight from Mekanism's registry, so a chemical
        // registered without its tint fails here.
        assertEquals(0xFF2A1A4A, MekanismAPI.CHEMICAL_REGISTRY.get(ResourceLocation.parse("oremygod:clean_final_crystal")).getTint());
    }
}
