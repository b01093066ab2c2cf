/*
 * Puts the mod's items into creative inventory tabs in two ways. It registers one tab of its own
 * under the oremygod namespace, whose display callback lists blocks, materials, buckets,
 * templates, tools and armor in groups. It also offers a handler for the tab-contents event that
 * adds subsets of the same items to four vanilla tabs. Both paths read item holders from ModItems
 * only inside callbacks, so nothing is resolved before the item registry is filled. The tab entry
 * takes effect only once CREATIVE_MODE_TABS is attached to the mod event bus, and the handler runs
 * only if it is subscribed to the event.
 */
package com.lorletia.oremygod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    /**
     * The tab registered below gets the id oremygod:oremygod. This register adds nothing to the
     * game until its register method is given the mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "oremygod");

    /**
     * The builder runs inside the supplier, so the tab is built during registration rather than at
     * class load. The title is a translation key resolved from the language files. The icon is
     * itself a supplier because ModItems.CHANGE_JADE.get() fails if it is called before items are
     * registered, and the tab evaluates it lazily. The display callback runs whenever the tab's
     * contents are rebuilt.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> OREMYGOD_TAB = CREATIVE_MODE_TABS.register(
            "oremygod", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.oremygod"))
                    .icon(() -> new ItemStack(ModItems.CHANGE_JADE.get()))
                    .displayItems((parameters, output) -> {
                        // Blocks
                        output.accept(ModItems.END_METEORITE_ORE_ITEM);
                        // The accept calls run in sequence and fix the slot order, so this block
                        // group fills the first seven slots, with ore before storage block for
                        // each material.
                        output.accept(ModItems.END_METEORITE_BLOCK_ITEM);
                        output.accept(ModItems.CHANGE_JADE_ORE_ITEM);
                        output.accept(ModItems.CHANGE_JADE_BLOCK_ITEM);
                        output.accept(ModItems.BUDDING_FINAL_CRYSTAL_ITEM);
                        output.accept(ModItems.FINAL_CRYSTAL_CLUSTER_ITEM);
                        output.accept(ModItems.FINAL_CRYSTAL_BLOCK_ITEM);

                        // Materials
                        output.accept(ModItems.END_METEORITE_DEBRIS);
                        // Materials come right after the blocks. Here the two nuggets sit beside
                        // their parent materials, while the Ingredients list in the handler below
                        // leaves both nuggets out.
                        output.accept(ModItems.END_METEORITE_SCRAP);
                        output.accept(ModItems.END_METEORITE_INGOT);
                        output.accept(ModItems.END_METEORITE_NUGGET);
                        output.accept(ModItems.CHANGE_JADE);
                        output.accept(ModItems.CHANGE_JADE_NUGGET);
                        output.accept(ModItems.RAW_FINAL_CRYSTAL);
                        output.accept(ModItems.FINAL_CRYSTAL_BALL);
                        output.accept(ModItems.FORGING_ADDITIVE_INGOT);
                        output.accept(ModItems.FORGED_CRYSTAL);
                        output.accept(ModItems.FINAL_CRYSTAL_DUST);
                        output.accept(ModItems.FINAL_CRYSTAL_CLUMP);
                        output.accept(ModItems.FINAL_CRYSTAL_SHARD);
                        output.accept(ModItems.DIRTY_FINAL_CRYSTAL_DUST);

                        // Molten fluid buckets
                        output.accept(ModItems.MOLTEN_FINAL_CRYSTAL_BUCKET);
                        // Each bucket is tied to its fluid through the bucket setting in
                        // ModFluids, so a new fluid also needs its bucket listed here to appear in
                        // this tab.
                        output.accept(ModItems.IMPURE_MOLTEN_FINAL_CRYSTAL_BUCKET);
                        output.accept(ModItems.MOLTEN_FORGING_ADDITIVE_BUCKET);
                        output.accept(ModItems.MOLTEN_FORGED_CRYSTAL_BUCKET);
                        output.accept(ModItems.MOLTEN_CHANGE_JADE_BUCKET);
                        output.accept(ModItems.MOLTEN_END_METEORITE_BUCKET);

                        // Templates
                        output.accept(ModItems.END_METEORITE_UPGRADE_TEMPLATE);
                        // Both upgrade templates are shown here and again in the vanilla
                        // Ingredients tab through the event handler.
                        output.accept(ModItems.CHANGE_JADE_UPGRADE_TEMPLATE);

                        // ===== End meteorite tools =====
                        output.accept(ModItems.END_METEORITE_SWORD);
                        // Each material group follows the same order: sword, pickaxe, axe, shovel
                        // and hoe, then helmet to boots. That gives nine entries per material and
                        // 27 for the three materials.
                        output.accept(ModItems.END_METEORITE_PICKAXE);
                        output.accept(ModItems.END_METEORITE_AXE);
                        output.accept(ModItems.END_METEORITE_SHOVEL);
                        output.accept(ModItems.END_METEORITE_HOE);

                        // ===== End meteorite armor =====
                        output.accept(ModItems.END_METEORITE_HELMET);
                        output.accept(ModItems.END_METEORITE_CHESTPLATE);
                        output.accept(ModItems.END_METEORITE_LEGGINGS);
                        output.accept(ModItems.END_METEORITE_BOOTS);

                        // ===== Change jade tools =====
                        output.accept(ModItems.CHANGE_JADE_SWORD);
                        output.accept(ModItems.CHANGE_JADE_PICKAXE);
                        output.accept(ModItems.CHANGE_JADE_AXE);
                        output.accept(ModItems.CHANGE_JADE_SHOVEL);
                        output.accept(ModItems.CHANGE_JADE_HOE);

                        // ===== Change jade armor =====
                        output.accept(ModItems.CHANGE_JADE_HELMET);
                        output.accept(ModItems.CHANGE_JADE_CHESTPLATE);
                        output.accept(ModItems.CHANGE_JADE_LEGGINGS);
                        output.accept(ModItems.CHANGE_JADE_BOOTS);

                        // ===== Final crystal tools =====
                        output.accept(ModItems.FINAL_CRYSTAL_SWORD);
                        output.accept(ModItems.FINAL_CRYSTAL_PICKAXE);
                        output.accept(ModItems.FINAL_CRYSTAL_AXE);
                        output.accept(ModItems.FINAL_CRYSTAL_SHOVEL);
                        output.accept(ModItems.FINAL_CRYSTAL_HOE);

                        // ===== Final crystal armor =====
                        output.accept(ModItems.FINAL_CRYSTAL_HELMET);
                        output.accept(ModItems.FINAL_CRYSTAL_CHESTPLATE);
                        output.accept(ModItems.FINAL_CRYSTAL_LEGGINGS);
                        output.accept(ModItems.FINAL_CRYSTAL_BOOTS);
                    })
                    .build()
    );

    /**
     * Fires once per creative tab while contents are built, and each call carries a single tab
     * key. So at most one of the four branches adds anything, and any other tab gets nothing from
     * here. The keys are compared with == because ResourceKey instances are interned, which makes
     * equal keys the same object. Every item added here is also listed in the mod's own tab, so it
     * shows up in two places.
     */
    public static void onBuildContents(BuildCreativeModeTabContentsEvent event) {
        // Add blocks to vanilla Building Blocks tab
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            // These are the same seven blocks, in the same order, as the block group of the mod's
            // own tab.
            event.accept(ModItems.END_METEORITE_ORE_ITEM);
            event.accept(ModItems.END_METEORITE_BLOCK_ITEM);
            event.accept(ModItems.CHANGE_JADE_ORE_ITEM);
            event.accept(ModItems.CHANGE_JADE_BLOCK_ITEM);
            event.accept(ModItems.BUDDING_FINAL_CRYSTAL_ITEM);
            event.accept(ModItems.FINAL_CRYSTAL_CLUSTER_ITEM);
            event.accept(ModItems.FINAL_CRYSTAL_BLOCK_ITEM);
        }
        // Add materials to vanilla Ingredients tab
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            // Fourteen entries. Compared with the mod tab's material group, this list adds both
            // upgrade templates and omits both nuggets and all buckets.
            event.accept(ModItems.END_METEORITE_DEBRIS);
            event.accept(ModItems.END_METEORITE_SCRAP);
            event.accept(ModItems.END_METEORITE_INGOT);
            event.accept(ModItems.END_METEORITE_UPGRADE_TEMPLATE);
            event.accept(ModItems.CHANGE_JADE_UPGRADE_TEMPLATE);
            event.accept(ModItems.CHANGE_JADE);
            event.accept(ModItems.RAW_FINAL_CRYSTAL);
            event.accept(ModItems.FINAL_CRYSTAL_BALL);
            event.accept(ModItems.FORGING_ADDITIVE_INGOT);
            event.accept(ModItems.FORGED_CRYSTAL);
            event.accept(ModItems.FINAL_CRYSTAL_DUST);
            event.accept(ModItems.FINAL_CRYSTAL_CLUMP);
            event.accept(ModItems.FINAL_CRYSTAL_SHARD);
            event.accept(ModItems.DIRTY_FINAL_CRYSTAL_DUST);
        }
        // Add tools and armor to vanilla Tools and Utilities tab (no swords)
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            // Twenty-four entries: four tools and four armor pieces for each of the three
            // materials.
            event.accept(ModItems.END_METEORITE_PICKAXE);
            event.accept(ModItems.END_METEORITE_AXE);
            event.accept(ModItems.END_METEORITE_SHOVEL);
            event.accept(ModItems.END_METEORITE_HOE);
            event.accept(ModItems.END_METEORITE_HELMET);
            event.accept(ModItems.END_METEORITE_CHESTPLATE);
            event.accept(ModItems.END_METEORITE_LEGGINGS);
            event.accept(ModItems.END_METEORITE_BOOTS);
            event.accept(ModItems.CHANGE_JADE_PICKAXE);
            event.accept(ModItems.CHANGE_JADE_AXE);
            event.accept(ModItems.CHANGE_JADE_SHOVEL);
            event.accept(ModItems.CHANGE_JADE_HOE);
            event.accept(ModItems.CHANGE_JADE_HELMET);
            event.accept(ModItems.CHANGE_JADE_CHESTPLATE);
            event.accept(ModItems.CHANGE_JADE_LEGGINGS);
            event.accept(ModItems.CHANGE_JADE_BOOTS);
            event.accept(ModItems.FINAL_CRYSTAL_PICKAXE);
            event.accept(ModItems.FINAL_CRYSTAL_AXE);
            event.accept(ModItems.FINAL_CRYSTAL_SHOVEL);
            event.accept(ModItems.FINAL_CRYSTAL_HOE);
            event.accept(ModItems.FINAL_CRYSTAL_HELMET);
            event.accept(ModItems.FINAL_CRYSTAL_CHESTPLATE);
            event.accept(ModItems.FINAL_CRYSTAL_LEGGINGS);
            event.accept(ModItems.FINAL_CRYSTAL_BOOTS);
        }
        // Add weapons and armor to vanilla Combat tab
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            // Axes and all armor pieces also appear in the tools branch. They are not repeated
            // within one tab, because each event call targets a single tab.
            event.accept(ModItems.END_METEORITE_SWORD);
            event.accept(ModItems.END_METEORITE_AXE);
            event.accept(ModItems.END_METEORITE_HELMET);
            event.accept(ModItems.END_METEORITE_CHESTPLATE);
            event.accept(ModItems.END_METEORITE_LEGGINGS);
            event.accept(ModItems.END_METEORITE_BOOTS);
            event.accept(ModItems.CHANGE_JADE_SWORD);
            event.accept(ModItems.CHANGE_JADE_AXE);
            event.accept(ModItems.CHANGE_JADE_HELMET);
            event.accept(ModItems.CHANGE_JADE_CHESTPLATE);
            event.accept(ModItems.CHANGE_JADE_LEGGINGS);
            event.accept(ModItems.CHANGE_JADE_BOOTS);
            event.accept(ModItems.FINAL_CRYSTAL_SWORD);
            event.accept(ModItems.FINAL_CRYSTAL_AXE);
            event.accept(ModItems.FINAL_CRYSTAL_HELMET);
            event.accept(ModItems.FINAL_CRYSTAL_CHESTPLATE);
            event.accept(ModItems.FINAL_CRYSTAL_LEGGINGS);
            event.accept(ModItems.FINAL_CRYSTAL_BOOTS);
        }
    }
}
