/*
 * Loads the mod once, then reads registered content back through its holders and BuiltInRegistries
 * and checks it: creative tab contents and order, tool and armour components, growth of the
 * budding crystal under hand-driven random ticks, the wiring of the six molten fluids, and the
 * smithing templates' tooltip and icons. The mod event bus returned by ModLoader.load() is kept in
 * a static field so the tab test can post a tab-building event itself. Helpers turn stacks into
 * registry paths, read one main-hand attribute amount and build a small level for the growth runs.
 */
package com.lorletia.oremygod.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorletia.oremygod.TestGame;
import com.lorletia.oremygod.item.EndMeteoriteSmithingTemplateItem;
import com.lorletia.oremygod.world.block.FinalCrystalClusterBlock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The creative tabs, tools and armour, crystal growth, molten fluids and templates. */
class ContentTest {
    /**
     * Assigned in load() before any test runs; creativeTabs posts on it directly.
     */
    private static IEventBus modBus;

    @BeforeAll
    static void load() throws Exception {
        modBus = ModLoader.load();
    }

    /**
     * Keeps only the path of each registry id, so mod and vanilla items compare by bare name;
     * order and repeats are kept.
     */
    private static List<String> ids(List<ItemStack> stacks) {
        return stacks.stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
    }

    /**
     * Resolves a tab by its full id, such as minecraft:combat, and lists its display items as
     * paths.
     */
    private static List<String> tab(String name) {
        return ids(BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse(name)).getDisplayItems());
    }

    /** The mod's tab in the written order, and the listed items in four vanilla tabs only. */
    @Test
    void creativeTabs() {
        CreativeModeTab tab = ModCreativeTabs.OREMYGOD_TAB.get();
        assertEquals("itemGroup.oremygod", tab.getDisplayName().key());
        assertSame(ModItems.CHANGE_JADE.get(), tab.getIconItem().getItem());
        // The seven block items lead the mod's tab and make up the whole building_blocks check
        // below, so one list serves both.
        List<String> blocks = List.of("end_meteorite", "end_meteorite_block", "change_jade_ore", "change_jade_block",
                "budding_final_crystal", "final_crystal_cluster", "final_crystal_block");
        List<String> expected = new ArrayList<>(blocks);
        expected.addAll(List.of("end_meteorite_debris", "end_meteorite_scrap", "end_meteorite_ingot", "end_meteorite_nugget",
                "change_jade", "change_jade_nugget", "raw_final_crystal", "final_crystal_ball", "forging_additive_ingot",
                "forged_crystal", "final_crystal_dust", "final_crystal_clump", "final_crystal_shard", "dirty_final_crystal_dust",
                "molten_final_crystal_bucket", "impure_molten_final_crystal_bucket", "molten_forging_additive_bucket",
                "molten_forged_crystal_bucket", "molten_change_jade_bucket", "molten_end_meteorite_bucket",
                "end_meteorite_upgrade_smithing_template", "change_jade_upgrade_smithing_template"));
        // Tools and armour close the tab material by material in this piece order, 27 entries in
        // all; list equality checks order as well as membership.
        for (String material : List.of("end_meteorite", "change_jade", "final_crystal")) {
            for (String piece : List.of("sword", "pickaxe", "axe", "shovel", "hoe", "helmet", "chestplate", "leggings", "boots")) {
                expected.add(material + "_" + piece);
            }
        }
        assertEquals(expected, ids(tab.getDisplayItems()));

        assertEquals(blocks, tab("minecraft:building_blocks"));
        // Nuggets and buckets are left out of ingredients, and here the two templates follow the
        // ingot instead of ending the list.
        assertEquals(List.of("end_meteorite_debris", "end_meteorite_scrap", "end_meteorite_ingot",
                "end_meteorite_upgrade_smithing_template", "change_jade_upgrade_smithing_template", "change_jade",
                "raw_final_crystal", "final_crystal_ball", "forging_additive_ingot", "forged_crystal", "final_crystal_dust",
                "final_crystal_clump", "final_crystal_shard", "dirty_final_crystal_dust"), tab("minecraft:ingredients"));
        List<String> tools = tab("minecraft:tools_and_utilities");
        List<String> combat = tab("minecraft:combat");
        // Only the totals and a few members are pinned: the final crystal axe is in tools but its
        // sword is not, and an axe appears in combat while the end meteorite pickaxe does not.
        assertEquals(24, tools.size());
        assertEquals(18, combat.size());
        assertTrue(tools.contains("final_crystal_axe") && !tools.contains("final_crystal_sword"));
        assertTrue(combat.containsAll(List.of("end_meteorite_sword", "change_jade_axe", "final_crystal_boots")));
        assertFalse(combat.contains("end_meteorite_pickaxe"));
        // The mod adds nothing to food_and_drinks.
        assertEquals(List.of(), tab("minecraft:food_and_drinks"));

        // A second pass over the same tab repeats every item, which is refused as in vanilla.
        BuildCreativeModeTabContentsEvent combatAgain = modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT));
        assertThrows(IllegalStateException.class, () -> modBus.post(combatAgain));
    }

    /**
     * Takes the first modifier for this attribute in the main-hand slot group, matching the holder
     * by identity. The item must carry ATTRIBUTE_MODIFIERS, and orElseThrow fails the test when no
     * entry matches, so a result of 0 means an entry of amount 0, not a missing one.
     */
    private static double modifier(Item item, Holder<?> attribute) {
        ItemAttributeModifiers modifiers = item.components().get(DataComponents.ATTRIBUTE_MODIFIERS);
        return modifiers.modifiers().stream().filter(e -> e.attribute() == attribute && e.slot() == EquipmentSlotGroup.MAINHAND)
                .findFirst().orElseThrow().modifier().amount();
    }

    /** Attack numbers and durability from the tiers, armour durability and defence, repair, fire resistance, unbreakable final crystal. */
    @Test
    void toolsAndArmour() {
        assertEquals(15 + 5, modifier(ModItems.END_METEORITE_SWORD.get(), Attributes.ATTACK_DAMAGE));
        // -2.3f widens to a double slightly off -2.3, and the 1e-6 delta absorbs that.
        assertEquals(-2.3f, modifier(ModItems.END_METEORITE_SWORD.get(), Attributes.ATTACK_SPEED), 1e-6);
        assertEquals(34 + 6, modifier(ModItems.CHANGE_JADE_AXE.get(), Attributes.ATTACK_DAMAGE));
        assertEquals(3 + 7, modifier(ModItems.FINAL_CRYSTAL_HOE.get(), Attributes.ATTACK_DAMAGE));
        assertEquals(0, modifier(ModItems.FINAL_CRYSTAL_HOE.get(), Attributes.ATTACK_SPEED));
        // Max damage grows with material: 3074, then 2 × 3074 = 6148, then 3 × 3074 = 9222.
        assertEquals(List.of(3074, 6148, 9222), List.of(ModItems.END_METEORITE_SWORD.get(), ModItems.CHANGE_JADE_AXE.get(),
                ModItems.FINAL_CRYSTAL_PICKAXE.get()).stream().map(tool -> tool.components().get(DataComponents.MAX_DAMAGE)).toList());
        // The change jade tier names the mod's own incorrect-for-drops tag.
        assertEquals(ModBlockTags.INCORRECT_FOR_CHANGE_JADE_TOOL,
                ((TieredItem) ModItems.CHANGE_JADE_SHOVEL.get()).getTier().getIncorrectBlocksForDrops());

        // Listed material by material, helmet to boots, so i % 4 picks the piece in the durability
        // table and i / 4 the material, while defence is read per item.
        List<DeferredHolder<Item, ArmorItem>> armour = List.of(ModItems.END_METEORITE_HELMET, ModItems.END_METEORITE_CHESTPLATE,
                ModItems.END_METEORITE_LEGGINGS, ModItems.END_METEORITE_BOOTS, ModItems.CHANGE_JADE_HELMET,
                ModItems.CHANGE_JADE_CHESTPLATE, ModItems.CHANGE_JADE_LEGGINGS, ModItems.CHANGE_JADE_BOOTS,
                ModItems.FINAL_CRYSTAL_HELMET, ModItems.FINAL_CRYSTAL_CHESTPLATE, ModItems.FINAL_CRYSTAL_LEGGINGS,
                ModItems.FINAL_CRYSTAL_BOOTS);
        int[] durability = {616, 896, 840, 728};
        int[] defence = {5, 10, 8, 5, 8, 15, 12, 8, 12, 23, 18, 12};
        for (int i = 0; i < armour.size(); i++) {
            ArmorItem item = armour.get(i).get();
            // Base durability is multiplied by 1, 2 or 3 by material: for i = 9, the final crystal
            // chestplate, 896 × (9 / 4 + 1) = 2688. The item's toString labels a failing case.
            assertEquals(durability[i % 4] * (i / 4 + 1), item.components().get(DataComponents.MAX_DAMAGE), item.toString());
            assertEquals(defence[i], item.getDefense());
            assertTrue(item.isFireResistant());
            // True only for i from 8 to 11, the four final crystal pieces.
            assertEquals(i >= 8, item.components().get(DataComponents.UNBREAKABLE) != null);
        }
        // Armour materials hand out their repair ingredient through a supplier, hence get(), while
        // the tool tier returns it directly. Final crystal armour is repaired with the crystal
        // ball.
        assertTrue(ModItems.CHANGE_JADE_HELMET.get().getMaterial().value().repairIngredient().get()
                .test(new ItemStack(ModItems.CHANGE_JADE.get())));
        assertTrue(ModItems.FINAL_CRYSTAL_BOOTS.get().getMaterial().value().repairIngredient().get()
                .test(new ItemStack(ModItems.FINAL_CRYSTAL_BALL.get())));
        assertTrue(((TieredItem) ModItems.END_METEORITE_AXE.get()).getTier().getRepairIngredient()
                .test(new ItemStack(ModItems.END_METEORITE_INGOT.get())));
        // This is record equality, so the flag inside must be true as well, not just the component
        // present.
        assertEquals(new Unbreakable(true), ModItems.FINAL_CRYSTAL_SWORD.get().components().get(DataComponents.UNBREAKABLE));
        assertNull(ModItems.CHANGE_JADE_SWORD.get().components().get(DataComponents.UNBREAKABLE));
        assertTrue(ModItems.END_METEORITE_DEBRIS.get().isFireResistant());
    }

    /**
     * Sets the budding block at (0, 64, 0) in a fresh level sharing TestGame.LEVEL's registry
     * access, fills all six neighbours with the given state and calls randomTick 300 times on the
     * block state with seed 42, so every run is repeatable. Ticks are called by hand, which is why
     * isRandomlyTicking is checked first: a block that declined random ticks would otherwise still
     * be ticked here.
     */
    private static ServerLevel grow(BlockState neighbours) {
        ServerLevel level = new ServerLevel(TestGame.LEVEL.registryAccess());
        BlockPos budding = new BlockPos(0, 64, 0);
        BlockState state = ModBlocks.BUDDING_FINAL_CRYSTAL.get().defaultBlockState();
        level.setBlockAndUpdate(budding, state);
        for (Direction direction : Direction.values()) level.setBlockAndUpdate(budding.relative(direction), neighbours);
        RandomSource random = RandomSource.create(42);
        assertTrue(state.isRandomlyTicking());
        for (int i = 0; i < 300; i++) state.randomTick(level, budding, random);
        return level;
    }

    /** Random ticks grow clusters facing away into air or water source blocks, never into anything else, waterlogged blocks included. */
    @Test
    void crystalGrowth() {
        BlockPos budding = new BlockPos(0, 64, 0);
        ServerLevel inAir = grow(Blocks.AIR.defaultBlockState());
        ServerLevel inWater = grow(Blocks.WATER.defaultBlockState());
        // With seed 42 and 300 ticks every face is expected to grow. FACING equals the direction
        // from the budding block, so each cluster points away from it, and only the water run sets
        // WATERLOGGED.
        for (Direction direction : Direction.values()) {
            BlockState cluster = inAir.getBlockState(budding.relative(direction));
            assertSame(ModBlocks.FINAL_CRYSTAL_CLUSTER.get(), cluster.getBlock());
            assertEquals(direction, cluster.getValue(FinalCrystalClusterBlock.FACING));
            assertFalse(cluster.getValue(FinalCrystalClusterBlock.WATERLOGGED));
            assertTrue(inWater.getBlockState(budding.relative(direction)).getValue(FinalCrystalClusterBlock.WATERLOGGED));
        }
        // Water at level 1 is flowing, not a source; together with stone and a cluster already
        // holding water, these are the three filled cases.
        BlockState flowing = Blocks.WATER.defaultBlockState().setValue(LiquidBlock.LEVEL, 1);
        BlockState waterlogged = ModBlocks.FINAL_CRYSTAL_CLUSTER.get().defaultBlockState().setValue(FinalCrystalClusterBlock.WATERLOGGED, true);
        for (BlockState filled : List.of(Blocks.STONE.defaultBlockState(), flowing, waterlogged)) {
            ServerLevel level = grow(filled);
            // Block states are shared instances, so assertSame fails on any change of block or
            // property, including a new facing.
            for (Direction direction : Direction.values()) assertSame(filled, level.getBlockState(budding.relative(direction)));
        }
        FinalCrystalClusterBlock cluster = (FinalCrystalClusterBlock) ModBlocks.FINAL_CRYSTAL_CLUSTER.get();
        assertEquals(7.0F, cluster.height);
        assertEquals(3.0F, cluster.aabbOffset);
    }

    /** Each molten fluid's source and flowing share type, bucket and liquid block; the bucket holds the source. */
    @Test
    void moltenFluids() {
        // Each row lists source, flowing, fluid type, bucket and liquid block, and the loop reads
        // them by index 0 to 4 in that order.
        List<List<DeferredHolder<?, ?>>> fluids = List.of(
                List.of(ModFluids.MOLTEN_FINAL_CRYSTAL, ModFluids.MOLTEN_FINAL_CRYSTAL_FLOWING, ModFluids.MOLTEN_FINAL_CRYSTAL_TYPE,
                        ModItems.MOLTEN_FINAL_CRYSTAL_BUCKET, ModFluids.MOLTEN_FINAL_CRYSTAL_BLOCK),
                List.of(ModFluids.IMPURE_MOLTEN_FINAL_CRYSTAL, ModFluids.IMPURE_MOLTEN_FINAL_CRYSTAL_FLOWING,
                        ModFluids.IMPURE_MOLTEN_FINAL_CRYSTAL_TYPE, ModItems.IMPURE_MOLTEN_FINAL_CRYSTAL_BUCKET,
                        ModFluids.IMPURE_MOLTEN_FINAL_CRYSTAL_BLOCK),
                List.of(ModFluids.MOLTEN_FORGING_ADDITIVE, ModFluids.MOLTEN_FORGING_ADDITIVE_FLOWING,
                        ModFluids.MOLTEN_FORGING_ADDITIVE_TYPE, ModItems.MOLTEN_FORGING_ADDITIVE_BUCKET,
                        ModFluids.MOLTEN_FORGING_ADDITIVE_BLOCK),
                List.of(ModFluids.MOLTEN_FORGED_CRYSTAL, ModFluids.MOLTEN_FORGED_CRYSTAL_FLOWING, ModFluids.MOLTEN_FORGED_CRYSTAL_TYPE,
                        ModItems.MOLTEN_FORGED_CRYSTAL_BUCKET, ModFluids.MOLTEN_FORGED_CRYSTAL_BLOCK),
                List.of(ModFluids.MOLTEN_CHANGE_JADE, ModFluids.MOLTEN_CHANGE_JADE_FLOWING, ModFluids.MOLTEN_CHANGE_JADE_TYPE,
                        ModItems.MOLTEN_CHANGE_JADE_BUCKET, ModFluids.MOLTEN_CHANGE_JADE_BLOCK),
                List.of(ModFluids.MOLTEN_END_METEORITE, ModFluids.MOLTEN_END_METEORITE_FLOWING, ModFluids.MOLTEN_END_METEORITE_TYPE,
                        ModItems.MOLTEN_END_METEORITE_BUCKET, ModFluids.MOLTEN_END_METEORITE_BLOCK));
        for (List<DeferredHolder<?, ?>> fluid : fluids) {
            BaseFlowingFluid source = (BaseFlowingFluid) fluid.get(0).get();
            BaseFlowingFluid flowing = (BaseFlowingFluid) fluid.get(1).get();
            LiquidBlock block = (LiquidBlock) fluid.get(4).get();
            // Source and flowing must agree on every link, and each must point back to the same
            // source and flowing instances, so a pair mixed up between fluids fails.
            for (BaseFlowingFluid f : List.of(source, flowing)) {
                assertSame(fluid.get(2).get(), f.getFluidType());
                assertSame(fluid.get(3).get(), f.getBucket());
                assertSame(block, f.createLegacyBlock().getBlock());
                assertSame(source, f.getSource());
                assertSame(flowing, f.getFlowing());
                assertEquals(List.of(2, 3, 20), List.of(f.getSlopeFindDistance(), f.getDropOff(), f.getTickDelay()));
                assertEquals(100.0f, f.getExplosionResistance());
            }
            assertTrue(source.isSource() && !flowing.isSource());
            BucketItem bucket = (BucketItem) fluid.get(3).get();
            // The bucket holds the source and the liquid block carries it too, never the flowing
            // variant.
            assertSame(source, bucket.content);
            // Emptying leaves the vanilla bucket, and filled buckets do not stack.
            assertSame(Items.BUCKET, bucket.getCraftingRemainingItem());
            assertEquals(1, bucket.components().get(DataComponents.MAX_STACK_SIZE));
            assertSame(source, block.fluid);
        }
        // Of the six types only forged and impure have their physical values pinned: density,
        // viscosity, temperature and light level, in that order.
        FluidType forged = ModFluids.MOLTEN_FORGED_CRYSTAL_TYPE.get();
        assertEquals(List.of(3600, 8000, 1600, 13), List.of(forged.getDensity(), forged.getViscosity(), forged.getTemperature(), forged.getLightLevel()));
        FluidType impure = ModFluids.IMPURE_MOLTEN_FINAL_CRYSTAL_TYPE.get();
        assertEquals(List.of(3200, 7000, 1400, 10), List.of(impure.getDensity(), impure.getViscosity(), impure.getTemperature(), impure.getLightLevel()));
        // Given a null entity, so the impure type must answer without reading it.
        assertFalse(impure.canDrownIn(null));
    }

    /** The templates' tooltip keys and slot icons. */
    @Test
    void smithingTemplates() {
        String base = "item.oremygod.end_meteorite_upgrade_smithing_template";
        // The cast fails with ClassCastException unless the registered template is the mod's own
        // subclass.
        SmithingTemplateItem template = (EndMeteoriteSmithingTemplateItem) ModItems.END_METEORITE_UPGRADE_TEMPLATE.get();
        List<Component> tooltip = new ArrayList<>();
        // With an empty stack and a null context and flag, the tooltip must be built without
        // reading them.
        template.appendHoverText(ItemStack.EMPTY, null, tooltip, null);
        // One gray description line comes first, then two blue lines, in this order.
        assertEquals(List.of(new Component(base + ".upgrade_description", ChatFormatting.GRAY),
                new Component(base + ".applies_to", ChatFormatting.BLUE), new Component(base + ".ingredients", ChatFormatting.BLUE)), tooltip);
        assertEquals(base + ".base_slot_description", template.getBaseSlotDescription().key());
        assertEquals(base + ".additions_slot_description", template.getAdditionSlotDescription().key());
        // Nine base-slot icons: only the helmet one is named, and the rest are just counted.
        assertEquals(9, template.getBaseSlotEmptyIcons().size());
        assertTrue(template.getBaseSlotEmptyIcons().contains(ResourceLocation.parse("minecraft:item/empty_armor_slot_helmet")));
        // Each template's addition slot shows one icon for its own material.
        assertEquals(List.of(ResourceLocation.parse("oremygod:item/empty_slot_end_meteorite_ingot")), template.getAdditionalSlotEmptyIcons());
        assertEquals(List.of(ResourceLocation.parse("oremygod:item/empty_slot_change_jade")),
                ((SmithingTemplateItem) ModItems.CHANGE_JADE_UPGRADE_TEMPLATE.get()).getAdditionalSlotEmptyIcons());
    }
}
