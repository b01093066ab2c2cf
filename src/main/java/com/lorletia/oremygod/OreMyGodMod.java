/*
 * Sets the mod up at load time by attaching every deferred registry to the mod event bus, then
 * adding listeners that depend on which other mods are present. Mod-bus listeners (creative tab
 * contents, casting hooks) receive mod lifecycle events, while `NeoForge.EVENT_BUS` listeners
 * receive gameplay events such as anvil updates, player ticks and item attribute queries. Ad Astra
 * support is not a bus listener; it goes through that mod's own event API.
 */
package com.lorletia.oremygod;

import com.lorletia.oremygod.compat.AdAstraOxygenHandler;
import com.lorletia.oremygod.compat.FinalCrystalCastingHandler;
import com.lorletia.oremygod.compat.FinalCrystalCurseGuard;
import com.lorletia.oremygod.compat.ManaSynergy;
import com.lorletia.oremygod.compat.SilentGearCastingHandler;
import com.lorletia.oremygod.loot.ModLootFunctions;
import com.lorletia.oremygod.loot.ModLootModifiers;
import com.lorletia.oremygod.registry.ModArmorMaterials;
import com.lorletia.oremygod.registry.ModBlocks;
import com.lorletia.oremygod.registry.ModChemicals;
import com.lorletia.oremygod.registry.ModCreativeTabs;
import com.lorletia.oremygod.registry.ModFluids;
import com.lorletia.oremygod.registry.ModItems;
import com.lorletia.oremygod.world.ModBiomeModifierSerializers;
import com.lorletia.oremygod.world.ModPlacementModifierTypes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(OreMyGodMod.MODID)
public class OreMyGodMod {
    public static final String MODID = "oremygod";

    public OreMyGodMod(IEventBus modBus) {
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModFluids.FLUID_TYPES.register(modBus);
        ModFluids.FLUIDS.register(modBus);
        ModFluids.FLUID_BLOCKS.register(modBus);
        ModArmorMaterials.ARMOR_MATERIALS.register(modBus);
        ModPlacementModifierTypes.PLACEMENT_MODIFIERS.register(modBus);
        ModBiomeModifierSerializers.BIOME_MODIFIER_SERIALIZERS.register(modBus);
        ModLootModifiers.GLOBAL_LOOT_MODIFIERS.register(modBus);
        ModLootFunctions.LOOT_FUNCTIONS.register(modBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modBus);
        modBus.addListener(ModCreativeTabs::onBuildContents);

        // Both casting handlers handle a Productive Metalworks event type, so they are only bound
        // when that mod is loaded. The Silent Gear handler is nested inside this check, so it is
        // never added unless both mods are present.
        if (ModList.get().isLoaded("productivemetalworks")) {
            modBus.addListener(FinalCrystalCastingHandler::onCasting);
            if (ModList.get().isLoaded("silentgear")) {
                modBus.addListener(SilentGearCastingHandler::onCasting);
            }
        }

        // The curse guard listeners are added in every setup, whatever other mods are loaded.
        NeoForge.EVENT_BUS.addListener(FinalCrystalCurseGuard::onAnvilUpdate);
        NeoForge.EVENT_BUS.addListener(FinalCrystalCurseGuard::onPlayerTick);

        // The chemical registry is only attached to the bus when Mekanism is loaded, so its
        // entries exist only in that case.
        if (ModList.get().isLoaded("mekanism")) {
            ModChemicals.CHEMICALS.register(modBus);
        }

        if (ModList.get().isLoaded("ad_astra")) {
            AdAstraOxygenHandler.register();
        }

        // The mana bonus listener is added in every setup; it skips each attribute that is not
        // registered.
        NeoForge.EVENT_BUS.addListener(ManaSynergy::onItemAttributeModifiers);
    }
}
