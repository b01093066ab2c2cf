/*
 * Declares the mod's items on one deferred item register. These are block items for its ores and
 * storage blocks, fire-resistant crafting materials, two smithing templates, tool and armor sets
 * for three materials, and buckets for six molten fluids. Each field is a DeferredItem holder
 * whose supplier runs only when the item registry fires after ITEMS has been registered on the mod
 * event bus, so no holder here may have get() called on it before registration has finished. The
 * helpers fireproof() and finalCrystalGear() hand each item its own fresh Item.Properties. The
 * three gear sets differ in tier, armor material, attack damage numbers, durability multiplier and
 * whether the items are unbreakable.
 */
package com.lorletia.oremygod.registry;

import com.lorletia.oremygod.item.ChangeJadeSmithingTemplateItem;
import com.lorletia.oremygod.item.ChangeJadeTier;
import com.lorletia.oremygod.item.EndMeteoriteSmithingTemplateItem;
import com.lorletia.oremygod.item.EndMeteoriteTier;
import com.lorletia.oremygod.item.FinalCrystalTier;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.component.Unbreakable;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * The namespace string becomes the first half of every registry id below, so "change_jade" is
     * registered as oremygod:change_jade, and assets and data for these items are looked up under
     * that same namespace.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("oremygod");

    /**
     * Each simple block item takes its registry name from the block holder and gets default
     * properties, so unlike the materials below these block items are not fire-resistant.
     */
    public static final DeferredItem<BlockItem> END_METEORITE_ORE_ITEM = ITEMS.registerSimpleBlockItem(ModBlocks.END_METEORITE);
    public static final DeferredItem<BlockItem> END_METEORITE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(ModBlocks.END_METEORITE_BLOCK);
    public static final DeferredItem<BlockItem> CHANGE_JADE_ORE_ITEM = ITEMS.registerSimpleBlockItem(ModBlocks.CHANGE_JADE_ORE);
    public static final DeferredItem<BlockItem> CHANGE_JADE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem(ModBlocks.CHANGE_JADE_BLOCK);
    public static final DeferredItem<BlockItem> BUDDING_FINAL_CRYSTAL_ITEM =
            ITEMS.registerSimpleBlockItem(ModBlocks.BUDDING_FINAL_CRYSTAL);
    public static final DeferredItem<BlockItem> FINAL_CRYSTAL_CLUSTER_ITEM =
            ITEMS.registerSimpleBlockItem(ModBlocks.FINAL_CRYSTAL_CLUSTER);
    public static final DeferredItem<BlockItem> FINAL_CRYSTAL_BLOCK_ITEM =
            ITEMS.registerSimpleBlockItem(ModBlocks.FINAL_CRYSTAL_BLOCK);

    /**
     * These items use fireproof(), so dropped stacks survive fire and lava. fireproof() is a
     * static method, so these field initializers can call it even though it is declared further
     * down the class.
     */
    public static final DeferredItem<Item> CHANGE_JADE = ITEMS.registerSimpleItem("change_jade", fireproof());
    public static final DeferredItem<Item> CHANGE_JADE_NUGGET = ITEMS.registerSimpleItem("change_jade_nugget", fireproof());
    public static final DeferredItem<Item> RAW_FINAL_CRYSTAL = ITEMS.registerSimpleItem("raw_final_crystal", fireproof());
    public static final DeferredItem<Item> FINAL_CRYSTAL_BALL = ITEMS.registerSimpleItem("final_crystal_ball", fireproof());
    public static final DeferredItem<Item> FORGING_ADDITIVE_INGOT = ITEMS.registerSimpleItem("forging_additive_ingot", fireproof());
    public static final DeferredItem<Item> FORGED_CRYSTAL = ITEMS.registerSimpleItem("forged_crystal", fireproof());
    public static final DeferredItem<Item> FINAL_CRYSTAL_DUST = ITEMS.registerSimpleItem("final_crystal_dust", fireproof());
    public static final DeferredItem<Item> FINAL_CRYSTAL_CLUMP = ITEMS.registerSimpleItem("final_crystal_clump", fireproof());
    public static final DeferredItem<Item> FINAL_CRYSTAL_SHARD = ITEMS.registerSimpleItem("final_crystal_shard", fireproof());
    public static final DeferredItem<Item> DIRTY_FINAL_CRYSTAL_DUST =
            ITEMS.registerSimpleItem("dirty_final_crystal_dust", fireproof());
    /**
     * An inline new Item.Properties().fireResistant() is used here, which gives the same
     * properties as fireproof().
     */
    public static final DeferredItem<Item> END_METEORITE_DEBRIS = ITEMS.registerSimpleItem(
            "end_meteorite_debris",
            new Item.Properties().fireResistant());
    public static final DeferredItem<Item> END_METEORITE_SCRAP = ITEMS.registerSimpleItem(
            "end_meteorite_scrap",
            new Item.Properties().fireResistant());
    public static final DeferredItem<Item> END_METEORITE_INGOT = ITEMS.registerSimpleItem(
            "end_meteorite_ingot",
            new Item.Properties().fireResistant());
    public static final DeferredItem<Item> END_METEORITE_NUGGET = ITEMS.registerSimpleItem(
            "end_meteorite_nugget",
            new Item.Properties().fireResistant());
    /**
     * No properties are passed from here. The register keeps the constructor reference and calls
     * it only when the item registry fires.
     */
    public static final DeferredItem<EndMeteoriteSmithingTemplateItem> END_METEORITE_UPGRADE_TEMPLATE =
            ITEMS.register("end_meteorite_upgrade_smithing_template", EndMeteoriteSmithingTemplateItem::new);
    public static final DeferredItem<ChangeJadeSmithingTemplateItem> CHANGE_JADE_UPGRADE_TEMPLATE =
            ITEMS.register("change_jade_upgrade_smithing_template", ChangeJadeSmithingTemplateItem::new);

    /**
     * SwordItem.createAttributes adds the given damage (15) to the tier's attack damage bonus as a
     * main-hand modifier, and adds the speed to the player's base of 4.0, so -2.3 gives 1.7
     * attacks per second. The tier is passed twice: once to the item for its durability,
     * enchantability and repair rules, and once to the attribute builder.
     */
    public static final DeferredItem<SwordItem> END_METEORITE_SWORD = ITEMS.register(
            "end_meteorite_sword",
            () -> new SwordItem(
                    EndMeteoriteTier.END_METEORITE,
                    fireproof().attributes(SwordItem.createAttributes(
                            EndMeteoriteTier.END_METEORITE, 15, -2.3f))));
    /**
     * The pickaxe speed of -2.8 yields 4.0 - 2.8 = 1.2 attacks per second. The 11.0 is added to
     * the tier bonus for melee damage only, because mining speed comes from the tier itself.
     */
    public static final DeferredItem<PickaxeItem> END_METEORITE_PICKAXE = ITEMS.register(
            "end_meteorite_pickaxe",
            () -> new PickaxeItem(
                    EndMeteoriteTier.END_METEORITE,
                    fireproof().attributes(DiggerItem.createAttributes(
                            EndMeteoriteTier.END_METEORITE, 11.0F, -2.8f))));
    /**
     * The axe has the largest damage value of this set (19.0) and the slowest swing, 4.0 - 3.0 =
     * 1.0 attacks per second.
     */
    public static final DeferredItem<AxeItem> END_METEORITE_AXE = ITEMS.register(
            "end_meteorite_axe",
            () -> new AxeItem(
                    EndMeteoriteTier.END_METEORITE,
                    fireproof().attributes(DiggerItem.createAttributes(
                            EndMeteoriteTier.END_METEORITE, 19.0F, -3.0f))));
    /**
     * The shovel shares the axe's -3.0 speed offset, giving 1.0 attacks per second, with a 12.0
     * damage addition.
     */
    public static final DeferredItem<ShovelItem> END_METEORITE_SHOVEL = ITEMS.register(
            "end_meteorite_shovel",
            () -> new ShovelItem(
                    EndMeteoriteTier.END_METEORITE,
                    fireproof().attributes(DiggerItem.createAttributes(
                            EndMeteoriteTier.END_METEORITE, 12.0F, -3.0f))));
    /**
     * A speed offset of 0 leaves the hoe at the player's base 4.0 attacks per second, and 1.0 is
     * its flat damage addition before the tier bonus.
     */
    public static final DeferredItem<HoeItem> END_METEORITE_HOE = ITEMS.register(
            "end_meteorite_hoe",
            () -> new HoeItem(
                    EndMeteoriteTier.END_METEORITE,
                    fireproof().attributes(DiggerItem.createAttributes(
                            EndMeteoriteTier.END_METEORITE, 1.0F, 0f))));

    /**
     * Armor durability is the slot's base value times the multiplier. With 56, the helmet gets 11
     * × 56 = 616, the chestplate 16 × 56 = 896, the leggings 15 × 56 = 840 and the boots 13 × 56 =
     * 728. Defense and toughness come from the ModArmorMaterials holder, not from these
     * properties.
     */
    public static final DeferredItem<ArmorItem> END_METEORITE_HELMET = ITEMS.register(
            "end_meteorite_helmet",
            () -> new ArmorItem(
                    ModArmorMaterials.END_METEORITE,
                    ArmorItem.Type.HELMET,
                    fireproof().durability(ArmorItem.Type.HELMET.getDurability(56))));
    public static final DeferredItem<ArmorItem> END_METEORITE_CHESTPLATE = ITEMS.register(
            "end_meteorite_chestplate",
            () -> new ArmorItem(
                    ModArmorMaterials.END_METEORITE,
                    ArmorItem.Type.CHESTPLATE,
                    fireproof().durability(ArmorItem.Type.CHESTPLATE.getDurability(56))));
    public static final DeferredItem<ArmorItem> END_METEORITE_LEGGINGS = ITEMS.register(
            "end_meteorite_leggings",
            () -> new ArmorItem(
                    ModArmorMaterials.END_METEORITE,
                    ArmorItem.Type.LEGGINGS,
                    fireproof().durability(ArmorItem.Type.LEGGINGS.getDurability(56))));
    public static final DeferredItem<ArmorItem> END_METEORITE_BOOTS = ITEMS.register(
            "end_meteorite_boots",
            () -> new ArmorItem(
                    ModArmorMaterials.END_METEORITE,
                    ArmorItem.Type.BOOTS,
                    fireproof().durability(ArmorItem.Type.BOOTS.getDurability(56))));

    /**
     * This returns a new Properties on every call rather than a shared constant, because
     * Item.Properties is a mutable builder. If one instance were shared, the attributes(...) and
     * durability(...) calls chained onto it below would carry over from one item to the next.
     */
    private static Item.Properties fireproof() {
        return new Item.Properties().fireResistant();
    }

    /**
     * This matches fireproof() and adds the UNBREAKABLE data component, so stacks of the final
     * crystal gear start with it and lose no durability when used. Like fireproof(), it builds a
     * fresh Properties on each call so the gear items never share state.
     */
    private static Item.Properties finalCrystalGear() {
        return new Item.Properties()
                .fireResistant()
                .component(DataComponents.UNBREAKABLE, new Unbreakable(true));
    }

    /**
     * The change jade numbers are higher than end meteorite's (sword damage 27 against 15). All
     * three gear sets keep the same speed offsets: -2.3 for the sword, -2.8 for the pickaxe, -3.0
     * for the axe and shovel, and 0 for the hoe.
     */
    public static final DeferredItem<SwordItem> CHANGE_JADE_SWORD = ITEMS.register(
            "change_jade_sword",
            () -> new SwordItem(
                    ChangeJadeTier.CHANGE_JADE,
                    fireproof().attributes(SwordItem.createAttributes(
                            ChangeJadeTier.CHANGE_JADE, 27, -2.3f))));
    public static final DeferredItem<PickaxeItem> CHANGE_JADE_PICKAXE = ITEMS.register(
            "change_jade_pickaxe",
            () -> new PickaxeItem(
                    ChangeJadeTier.CHANGE_JADE,
                    fireproof().attributes(DiggerItem.createAttributes(
                            ChangeJadeTier.CHANGE_JADE, 20.0F, -2.8f))));
    /**
     * With the -3.0 offset the axe again swings once per second, now adding 34.0 damage before the
     * change jade tier bonus.
     */
    public static final DeferredItem<AxeItem> CHANGE_JADE_AXE = ITEMS.register(
            "change_jade_axe",
            () -> new AxeItem(
                    ChangeJadeTier.CHANGE_JADE,
                    fireproof().attributes(DiggerItem.createAttributes(
                            ChangeJadeTier.CHANGE_JADE, 34.0F, -3.0f))));
    public static final DeferredItem<ShovelItem> CHANGE_JADE_SHOVEL = ITEMS.register(
            "change_jade_shovel",
            () -> new ShovelItem(
                    ChangeJadeTier.CHANGE_JADE,
                    fireproof().attributes(DiggerItem.createAttributes(
                            ChangeJadeTier.CHANGE_JADE, 21.0F, -3.0f))));
    public static final DeferredItem<HoeItem> CHANGE_JADE_HOE = ITEMS.register(
            "change_jade_hoe",
            () -> new HoeItem(
                    ChangeJadeTier.CHANGE_JADE,
                    fireproof().attributes(DiggerItem.createAttributes(
                            ChangeJadeTier.CHANGE_JADE, 2.0F, 0f))));

    /**
     * A multiplier of 112 doubles the end meteorite values: helmet 11 × 112 = 1232, chestplate 16
     * × 112 = 1792, leggings 15 × 112 = 1680 and boots 13 × 112 = 1456.
     */
    public static final DeferredItem<ArmorItem> CHANGE_JADE_HELMET = ITEMS.register(
            "change_jade_helmet",
            () -> new ArmorItem(
                    ModArmorMaterials.CHANGE_JADE,
                    ArmorItem.Type.HELMET,
                    fireproof().durability(ArmorItem.Type.HELMET.getDurability(112))));
    public static final DeferredItem<ArmorItem> CHANGE_JADE_CHESTPLATE = ITEMS.register(
            "change_jade_chestplate",
            () -> new ArmorItem(
                    ModArmorMaterials.CHANGE_JADE,
                    ArmorItem.Type.CHESTPLATE,
                    fireproof().durability(ArmorItem.Type.CHESTPLATE.getDurability(112))));
    public static final DeferredItem<ArmorItem> CHANGE_JADE_LEGGINGS = ITEMS.register(
            "change_jade_leggings",
            () -> new ArmorItem(
                    ModArmorMaterials.CHANGE_JADE,
                    ArmorItem.Type.LEGGINGS,
                    fireproof().durability(ArmorItem.Type.LEGGINGS.getDurability(112))));
    public static final DeferredItem<ArmorItem> CHANGE_JADE_BOOTS = ITEMS.register(
            "change_jade_boots",
            () -> new ArmorItem(
                    ModArmorMaterials.CHANGE_JADE,
                    ArmorItem.Type.BOOTS,
                    fireproof().durability(ArmorItem.Type.BOOTS.getDurability(112))));

    /**
     * finalCrystalGear() takes the place of fireproof() for this whole set, so the sword's 41
     * damage addition comes with the unbreakable component. The tier argument is still passed both
     * to the item and to createAttributes.
     */
    public static final DeferredItem<SwordItem> FINAL_CRYSTAL_SWORD = ITEMS.register(
            "final_crystal_sword",
            () -> new SwordItem(
                    FinalCrystalTier.FINAL_CRYSTAL,
                    finalCrystalGear().attributes(SwordItem.createAttributes(
                            FinalCrystalTier.FINAL_CRYSTAL, 41, -2.3f))));
    public static final DeferredItem<PickaxeItem> FINAL_CRYSTAL_PICKAXE = ITEMS.register(
            "final_crystal_pickaxe",
            () -> new PickaxeItem(
                    FinalCrystalTier.FINAL_CRYSTAL,
                    finalCrystalGear().attributes(DiggerItem.createAttributes(
                            FinalCrystalTier.FINAL_CRYSTAL, 30.0F, -2.8f))));
    /**
     * The axe's 51.0 is the largest damage addition in the file, and its speed stays at 4.0 - 3.0
     * = 1.0 attacks per second.
     */
    public static final DeferredItem<AxeItem> FINAL_CRYSTAL_AXE = ITEMS.register(
            "final_crystal_axe",
            () -> new AxeItem(
                    FinalCrystalTier.FINAL_CRYSTAL,
                    finalCrystalGear().attributes(DiggerItem.createAttributes(
                            FinalCrystalTier.FINAL_CRYSTAL, 51.0F, -3.0f))));
    public static final DeferredItem<ShovelItem> FINAL_CRYSTAL_SHOVEL = ITEMS.register(
            "final_crystal_shovel",
            () -> new ShovelItem(
                    FinalCrystalTier.FINAL_CRYSTAL,
                    finalCrystalGear().attributes(DiggerItem.createAttributes(
                            FinalCrystalTier.FINAL_CRYSTAL, 32.0F, -3.0f))));
    /**
     * The hoe damage additions step 1.0, 2.0 and 3.0 across end meteorite, change jade and final
     * crystal, all at the full 4.0 attack speed.
     */
    public static final DeferredItem<HoeItem> FINAL_CRYSTAL_HOE = ITEMS.register(
            "final_crystal_hoe",
            () -> new HoeItem(
                    FinalCrystalTier.FINAL_CRYSTAL,
                    finalCrystalGear().attributes(DiggerItem.createAttributes(
                            FinalCrystalTier.FINAL_CRYSTAL, 3.0F, 0f))));

    /**
     * A multiplier of 168 gives the helmet 11 × 168 = 1848, chestplate 16 × 168 = 2688, leggings
     * 15 × 168 = 2520 and boots 13 × 168 = 2184. A max durability is still set, but the
     * unbreakable component keeps it from being used up.
     */
    public static final DeferredItem<ArmorItem> FINAL_CRYSTAL_HELMET = ITEMS.register(
            "final_crystal_helmet",
            () -> new ArmorItem(
                    ModArmorMaterials.FINAL_CRYSTAL,
                    ArmorItem.Type.HELMET,
                    finalCrystalGear().durability(ArmorItem.Type.HELMET.getDurability(168))));
    public static final DeferredItem<ArmorItem> FINAL_CRYSTAL_CHESTPLATE = ITEMS.register(
            "final_crystal_chestplate",
            () -> new ArmorItem(
                    ModArmorMaterials.FINAL_CRYSTAL,
                    ArmorItem.Type.CHESTPLATE,
                    finalCrystalGear().durability(ArmorItem.Type.CHESTPLATE.getDurability(168))));
    public static final DeferredItem<ArmorItem> FINAL_CRYSTAL_LEGGINGS = ITEMS.register(
            "final_crystal_leggings",
            () -> new ArmorItem(
                    ModArmorMaterials.FINAL_CRYSTAL,
                    ArmorItem.Type.LEGGINGS,
                    finalCrystalGear().durability(ArmorItem.Type.LEGGINGS.getDurability(168))));
    public static final DeferredItem<ArmorItem> FINAL_CRYSTAL_BOOTS = ITEMS.register(
            "final_crystal_boots",
            () -> new ArmorItem(
                    ModArmorMaterials.FINAL_CRYSTAL,
                    ArmorItem.Type.BOOTS,
                    finalCrystalGear().durability(ArmorItem.Type.BOOTS.getDurability(168))));

    /**
     * The fluid is fetched with get() inside the supplier, so it is resolved when the item is
     * built during registration rather than when this class loads, before the fluid holder has a
     * value. craftRemainder(Items.BUCKET) returns an empty bucket when the filled one is consumed
     * as a crafting ingredient, and stacksTo(1) keeps filled buckets from stacking.
     */
    public static final DeferredItem<BucketItem> MOLTEN_FINAL_CRYSTAL_BUCKET = ITEMS.register(
            "molten_final_crystal_bucket",
            () -> new BucketItem(ModFluids.MOLTEN_FINAL_CRYSTAL.get(),
                    new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));
    public static final DeferredItem<BucketItem> IMPURE_MOLTEN_FINAL_CRYSTAL_BUCKET = ITEMS.register(
            "impure_molten_final_crystal_bucket",
            () -> new BucketItem(ModFluids.IMPURE_MOLTEN_FINAL_CRYSTAL.get(),
                    new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));
    public static final DeferredItem<BucketItem> MOLTEN_FORGING_ADDITIVE_BUCKET = ITEMS.register(
            "molten_forging_additive_bucket",
            () -> new BucketItem(ModFluids.MOLTEN_FORGING_ADDITIVE.get(),
                    new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));
    public static final DeferredItem<BucketItem> MOLTEN_FORGED_CRYSTAL_BUCKET = ITEMS.register(
            "molten_forged_crystal_bucket",
            () -> new BucketItem(ModFluids.MOLTEN_FORGED_CRYSTAL.get(),
                    new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));
    public static final DeferredItem<BucketItem> MOLTEN_CHANGE_JADE_BUCKET = ITEMS.register(
            "molten_change_jade_bucket",
            () -> new BucketItem(ModFluids.MOLTEN_CHANGE_JADE.get(),
                    new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));
    /**
     * The six bucket entries differ only in registry name and fluid. None of them is
     * fire-resistant, unlike the crystal, jade and meteorite materials above.
     */
    public static final DeferredItem<BucketItem> MOLTEN_END_METEORITE_BUCKET = ITEMS.register(
            "molten_end_meteorite_bucket",
            () -> new BucketItem(ModFluids.MOLTEN_END_METEORITE.get(),
                    new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));
}
