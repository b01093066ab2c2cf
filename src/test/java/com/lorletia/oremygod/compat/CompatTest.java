/*
 * Loads the mod with the other mods present and drives each integration through what it listens
 * to. Anvil, player tick and attribute modifier events go on NeoForge.EVENT_BUS, casting events go
 * on the mod bus, and the oxygen check is posted through Ad Astra's event. Mekanism's chemical
 * registry and JEI's collected info pages are read directly. The helpers at the top build stacks
 * and post events, so each test puts its inputs and expected outputs in one list comparison.
 * Enchanted stacks come from TestGame and so use its level's registry.
 */
package com.lorletia.oremygod.compat;

import static com.lorletia.oremygod.TestGame.LEVEL;
import static com.lorletia.oremygod.TestGame.SHARPNESS;
import static com.lorletia.oremygod.TestGame.enchanted;
import static com.lorletia.oremygod.TestGame.levelOf;
import static earth.terrarium.adastra.api.events.AdAstraEvents.EntityOxygenEvent.post;
import static net.minecraft.core.component.DataComponents.CUSTOM_NAME;
import static net.minecraft.core.component.DataComponents.DAMAGE;
import static net.minecraft.core.component.DataComponents.ENCHANTMENTS;
import static net.minecraft.core.component.DataComponents.STORED_ENCHANTMENTS;
import static net.minecraft.core.component.DataComponents.UNBREAKABLE;
import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_MULTIPLIED_BASE;
import static net.minecraft.world.item.enchantment.Enchantments.BINDING_CURSE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lorletia.oremygod.registry.ModChemicals;
import com.lorletia.oremygod.registry.ModFluids;
import com.lorletia.oremygod.registry.ModItems;

import cy.jdkdigital.productivemetalworks.event.CastingRecipeEvent;
import cy.jdkdigital.productivemetalworks.recipe.ItemCastingRecipe;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mekanism.api.MekanismAPI;

import mezz.jei.library.load.RecipeRegistration;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;
import net.silentchaos512.gear.api.part.PartList;
import net.silentchaos512.gear.core.component.GearConstructionData;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.setup.SgDataComponents;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The hooks into other mods, each reached the way the mod joins it. */
class CompatTest {
    /**
     * The inventory index of the head armour slot, where the helmet hooks look.
     */
    private static final int HEAD = EquipmentSlot.HEAD.inventorySlot;
    /**
     * A bare item with no mod behaviour. It stands in for books, plain carriers of Silent Gear
     * components and neutral anvil inputs.
     */
    private static final Item PLAIN = new Item(new Item.Properties());
    /**
     * Silent Gear materials by id. Change jade and forged crystal are this mod's pair for casting;
     * iron is a material the casting must leave untouched.
     */
    private static final MaterialInstance JADE = material("oremygod:change_jade"), FORGED = material("oremygod:forged_crystal"),
            IRON = material("silentgear:iron");
    /**
     * The mod bus returned by the load; cast posts its casting events here.
     */
    private static IEventBus modBus;

    @BeforeAll
    static void load() throws Exception {
        modBus = ModLoader.load();
    }

    private static MaterialInstance material(String id) {
        return new MaterialInstance(ResourceLocation.parse(id));
    }

    /**
     * True when some listener cancelled the anvil event for this left and right pair.
     */
    private static boolean anvilCancelled(ItemStack left, ItemStack right) {
        return NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(left, right)).isCanceled();
    }

    /**
     * Posts a casting event for 1000 units of the fluid around the given cast. Returns the recipe
     * a listener set, or null when none set one.
     */
    private static ItemCastingRecipe cast(ItemStack cast, Fluid fluid) {
        return modBus.post(new CastingRecipeEvent(LEVEL, cast, new FluidStack(fluid, 1000))).getRecipe();
    }

    /**
     * Puts one component on a PLAIN stack, so only that component can make a casting listener act.
     */
    private static <T> ItemStack plainWith(DataComponentType<T> type, T value) {
        ItemStack stack = new ItemStack(PLAIN);
        stack.set(type, value);
        return stack;
    }

    /**
     * Sets the tick count before posting: tick 20 is acted on and tick 21 is not. Each call places
     * a fresh helmet with binding 1 and sharpness 3, so an earlier call's result can't leak in.
     * Returns the stack left in the head slot after the tick.
     */
    private static ItemStack tickHead(Player player, int tickCount) {
        player.tickCount = tickCount;
        player.getInventory().setItem(HEAD, enchanted(ModItems.FINAL_CRYSTAL_HELMET.get(), ENCHANTMENTS, BINDING_CURSE, 1, SHARPNESS, 3));
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        return player.getInventory().getItem(HEAD);
    }

    /** FinalCrystalCurseGuard: the anvil refuses a binding curse on final crystal gear, from either side. */
    @Test
    void anvilRefusesCursedFinalCrystal() {
        Item sword = ModItems.FINAL_CRYSTAL_SWORD.get();
        ItemStack cursedBook = enchanted(PLAIN, STORED_ENCHANTMENTS, BINDING_CURSE, 1);
        // In order: a cursed book on the right, a curse already on the left, sharpness only, and a
        // change jade sword with the cursed book. Only the first two, both with final crystal and
        // binding, are refused.
        assertEquals(List.of(true, true, false, false), List.of(anvilCancelled(new ItemStack(sword), cursedBook),
                anvilCancelled(enchanted(sword, ENCHANTMENTS, BINDING_CURSE, 1), new ItemStack(PLAIN)),
                anvilCancelled(enchanted(sword, ENCHANTMENTS, SHARPNESS, 2), enchanted(PLAIN, STORED_ENCHANTMENTS, SHARPNESS, 3)),
                anvilCancelled(new ItemStack(ModItems.CHANGE_JADE_SWORD.get()), cursedBook)));
    }

    /** FinalCrystalCurseGuard: every 20th tick, a server player's final crystal gear loses binding only. */
    @Test
    void playerTickStripsBindingFromFinalCrystal() {
        // A ServerPlayer, because the last check below shows that a plain Player is left alone.
        ServerPlayer player = new ServerPlayer(LEVEL);
        var inventory = player.getInventory();
        // Slot 0 holds cursed change jade, which must keep its curse. Slot 40 holds a cursed final
        // crystal sword outside the head slot, which must lose it as well.
        inventory.setItem(0, enchanted(ModItems.CHANGE_JADE_SWORD.get(), ENCHANTMENTS, BINDING_CURSE, 1));
        inventory.setItem(40, enchanted(ModItems.FINAL_CRYSTAL_SWORD.get(), ENCHANTMENTS, BINDING_CURSE, 1));
        ItemStack helmet = tickHead(player, 20);
        // Expected: helmet binding 0 with sharpness still 3, change jade in slot 0 still at 1, and
        // the final crystal sword in slot 40 at 0.
        assertEquals(List.of(0, 3, 1, 0), List.of(levelOf(helmet, BINDING_CURSE), levelOf(helmet, SHARPNESS),
                levelOf(inventory.getItem(0), BINDING_CURSE), levelOf(inventory.getItem(40), BINDING_CURSE)));
        // Tick 21 leaves binding at 1, and so does a non-server Player at tick 20.
        assertEquals(1, levelOf(tickHead(new ServerPlayer(LEVEL), 21), BINDING_CURSE));
        assertEquals(1, levelOf(tickHead(new Player(LEVEL) {}, 20), BINDING_CURSE));
    }

    /** FinalCrystalCastingHandler: change jade cast in molten forged crystal becomes clean final crystal. */
    @Test
    void forgedCrystalUpgradesChangeJade() {
        // Sharpness 5, binding 1, damage 100, a custom name and a count of 2 are all set, so the
        // result shows which of them carry over.
        ItemStack sword = enchanted(ModItems.CHANGE_JADE_SWORD.get(), ENCHANTMENTS, SHARPNESS, 5, BINDING_CURSE, 1);
        sword.set(DAMAGE, 100);
        sword.set(CUSTOM_NAME, Component.translatable("Blade"));
        sword.grow(1);
        Fluid molten = ModFluids.MOLTEN_FORGED_CRYSTAL.get();
        ItemCastingRecipe recipe = cast(sword, molten);
        ItemStack out = recipe.result();
        // Expected, in order: final crystal sword, count 1 though the input held 2, sharpness 5
        // kept, binding removed, name kept, no damage component, unbreakable, 1000 units of molten
        // forged crystal as the fluid, the cast ingredient matching the input sword, and the cast
        // consumed.
        assertEquals(Arrays.asList(ModItems.FINAL_CRYSTAL_SWORD.get(), 1, 5, 0, Component.translatable("Blade"), null, new Unbreakable(true),
                        SizedFluidIngredient.of(molten, 1000), true, true),
                Arrays.asList(out.getItem(), out.getCount(), levelOf(out, SHARPNESS), levelOf(out, BINDING_CURSE), out.get(CUSTOM_NAME),
                        out.get(DAMAGE), out.get(UNBREAKABLE), recipe.fluid(), recipe.cast().test(sword), recipe.consumeCast()));
        // Molten change jade gives no recipe, and neither does an end meteorite sword in forged
        // crystal: only change jade in forged crystal upgrades.
        assertNull(cast(sword, ModFluids.MOLTEN_CHANGE_JADE.get()));
        assertNull(cast(new ItemStack(ModItems.END_METEORITE_SWORD.get()), molten));
    }

    /** SilentGearCastingHandler: change jade becomes forged crystal in gear, material list and single. */
    @Test
    void silentGearChangeJadeBecomesForgedCrystal() {
        // The three Silent Gear components checked: construction data for whole gear, a list of
        // materials and a single material.
        var gear = SgDataComponents.GEAR_CONSTRUCTION.get();
        var list = SgDataComponents.MATERIAL_LIST.get();
        var single = SgDataComponents.MATERIAL_SINGLE.get();
        ResourceLocation blade = ResourceLocation.parse("silentgear:main/blade");
        PartInstance ironRod = new PartInstance(ResourceLocation.parse("silentgear:rod"), List.of(IRON));
        Fluid molten = ModFluids.MOLTEN_FORGED_CRYSTAL.get();
        // Only JADE inside the blade part becomes FORGED. IRON in the blade, the iron rod and the
        // other construction values (true, 2, 3) stay as given.
        assertEquals(new GearConstructionData(PartList.of(List.of(new PartInstance(blade, List.of(FORGED, IRON)), ironRod)), true, 2, 3),
                cast(plainWith(gear, new GearConstructionData(PartList.of(List.of(new PartInstance(blade, List.of(JADE, IRON)), ironRod)),
                        true, 2, 3)), molten).result().get(gear));
        // Each JADE in a list is swapped in place: IRON, JADE, JADE becomes IRON, FORGED, FORGED.
        assertEquals(List.of(IRON, FORGED, FORGED), cast(plainWith(list, List.of(IRON, JADE, JADE)), molten).result().get(list));
        assertEquals(FORGED, cast(plainWith(single, JADE), molten).result().get(single));
        // The wrong fluid gives no recipe, and neither does gear with no change jade in any part,
        // so a recipe is offered only when a material would change.
        assertNull(cast(plainWith(single, JADE), ModFluids.MOLTEN_CHANGE_JADE.get()));
        assertNull(cast(plainWith(gear, new GearConstructionData(PartList.of(List.of(ironRod)), false, 0, 0)), molten));
    }

    /** ManaSynergy: end meteorite gear adds +10% max mana on its slot, under an id of that slot (a tool's one per hand), once the attribute exists. */
    @Test
    void endMeteoriteGearAddsMaxMana() {
        // Before any max mana attribute is registered, the helmet gains nothing.
        ItemStack helmet = new ItemStack(ModItems.END_METEORITE_HELMET.get());
        assertEquals(List.of(), modifiers(helmet));
        // Registers an attribute under that id during the test. The next event then adds the
        // bonus, so the attribute is looked up when the event is posted.
        var mana = BuiltInRegistries.ATTRIBUTE.wrapAsHolder(Registry.register(BuiltInRegistries.ATTRIBUTE,
                ResourceLocation.parse("irons_spellbooks:max_mana"), new Attribute("x")));
        // Each armour piece gets one entry for its own slot group, with an id ending in that
        // slot's name.
        assertEquals(List.of(new ItemAttributeModifiers.Entry(mana, bonus("head"), EquipmentSlotGroup.HEAD)), modifiers(helmet));
        assertEquals(List.of(new ItemAttributeModifiers.Entry(mana, bonus("chest"), EquipmentSlotGroup.CHEST)),
                modifiers(new ItemStack(ModItems.END_METEORITE_CHESTPLATE.get())));
        // A sword gets two entries, main hand and off hand, each with its own id.
        assertEquals(List.of(new ItemAttributeModifiers.Entry(mana, bonus("mainhand"), EquipmentSlotGroup.MAINHAND),
                        new ItemAttributeModifiers.Entry(mana, bonus("offhand"), EquipmentSlotGroup.OFFHAND)),
                modifiers(new ItemStack(ModItems.END_METEORITE_SWORD.get())));
        // Change jade armour gets no mana even once the attribute exists.
        assertEquals(List.of(), modifiers(new ItemStack(ModItems.CHANGE_JADE_HELMET.get())));
    }

    private static AttributeModifier bonus(String slot) {
        // Amount 0.1 with ADD_MULTIPLIED_BASE adds 10% of the base value: a base max mana of 100
        // gains 10.
        return new AttributeModifier(ResourceLocation.parse("oremygod:mana_bonus.irons_spellbooks." + slot), 0.1, ADD_MULTIPLIED_BASE);
    }

    private static List<ItemAttributeModifiers.Entry> modifiers(ItemStack stack) {
        // Starts from an empty modifier list, so the returned entries are only those the listeners
        // added.
        return NeoForge.EVENT_BUS.post(new ItemAttributeModifierEvent(stack, new ItemAttributeModifiers(List.of()))).getModifiers();
    }

    /** AdAstraOxygenHandler: change jade and final crystal helmets give a player oxygen; true stays. */
    @Test
    void breathingHelmetsGiveOxygen() {
        // A non-player entity, used to show that the hook neither grants it oxygen nor clears a
        // true already passed in.
        Entity mob = new Entity(LEVEL) {};
        // Order: change jade helmet true, final crystal helmet true, end meteorite helmet false,
        // mob with false stays false, mob with true stays true.
        assertEquals(List.of(true, true, false, false, true), List.of(post(wearing(ModItems.CHANGE_JADE_HELMET.get()), false),
                post(wearing(ModItems.FINAL_CRYSTAL_HELMET.get()), false), post(wearing(ModItems.END_METEORITE_HELMET.get()), false),
                post(mob, false), post(mob, true)));
    }

    private static Player wearing(Item helmet) {
        Player player = new Player(LEVEL) {};
        player.getInventory().setItem(HEAD, new ItemStack(helmet));
        return player;
    }

    /** ModChemicals: the final crystal slurries sit in Mekanism's registry with their tint. */
    @Test
    void finalCrystalSlurriesAreRegistered() {
        // Read straight from Mekanism's registry, so ModChemicals' accessors must return these
        // same entries.
        var dirty = MekanismAPI.CHEMICAL_REGISTRY.get(ResourceLocation.parse("oremygod:dirty_final_crystal"));
        var clean = MekanismAPI.CHEMICAL_REGISTRY.get(ResourceLocation.parse("oremygod:clean_final_crystal"));
        // Both slurries must carry the same tint value.
        assertEquals(List.of(dirty, clean, 0xFF2A1A4A, 0xFF2A1A4A), List.of(ModChemicals.FINAL_CRYSTAL_SLURRY.getDirtySlurry(),
                ModChemicals.FINAL_CRYSTAL_SLURRY.getCleanSlurry(), dirty.getTint(), clean.getTint()));
    }

    /** ModJeiPlugin: each material, molten fluid and bucket has its one info page in JEI. */
    @Test
    void jeiInfoPages() {
        // Keyed by item or fluid. A non-null return from put means a second page for the same key,
        // which fails with that key's name.
        Map<Object, List<String>> pages = new HashMap<>();
        for (RecipeRegistration.Info info : RecipeRegistration.INFO_PAGES) {
            // Info ingredients must be ItemStacks or FluidStacks; anything else fails the cast.
            Object key = info.ingredient() instanceof ItemStack stack ? stack.getItem() : ((FluidStack) info.ingredient()).getFluid();
            assertNull(pages.put(key, info.descriptions().stream().map(Component::key).toList()), key.toString());
        }
        // The ingot, nugget and block item share one change jade page, and the still fluid,
        // flowing fluid and bucket share one page each.
        var jade = List.of("jei.oremygod.change_jade.info");
        var moltenJade = List.of("jei.oremygod.molten_change_jade.info");
        var moltenForged = List.of("jei.oremygod.molten_forged_crystal.info");
        // The whole map must match, so a page for any other item or fluid, or a missing one, fails
        // too.
        assertEquals(Map.of(ModItems.CHANGE_JADE.get(), jade, ModItems.CHANGE_JADE_NUGGET.get(), jade, ModItems.CHANGE_JADE_BLOCK_ITEM.get(), jade,
                ModItems.FORGED_CRYSTAL.get(), List.of("jei.oremygod.forged_crystal.info"),
                ModFluids.MOLTEN_CHANGE_JADE.get(), moltenJade, ModFluids.MOLTEN_CHANGE_JADE_FLOWING.get(), moltenJade,
                ModItems.MOLTEN_CHANGE_JADE_BUCKET.get(), moltenJade, ModFluids.MOLTEN_FORGED_CRYSTAL.get(), moltenForged,
                ModFluids.MOLTEN_FORGED_CRYSTAL_FLOWING.get(), moltenForged, ModItems.MOLTEN_FORGED_CRYSTAL_BUCKET.get(), moltenForged), pages);
    }
}
