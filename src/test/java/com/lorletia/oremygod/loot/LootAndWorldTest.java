/*
 * Decodes the mod's loot modifiers, a loot function, a placement modifier and a biome modifier
 * from NBT through their registered codecs, then runs each against hand-built loot contexts,
 * levels or biome builders and compares the results. ModLoader.load() in the @BeforeAll step must
 * run first, because every test reads registry holders such as ModItems and ModLootModifiers.
 * Randomness is pinned either by a seed for RandomSource.create or by a fixed roll, so the
 * expected values are exact.
 */
package com.lorletia.oremygod.loot;

import static com.lorletia.oremygod.TestGame.LEVEL;
import static com.lorletia.oremygod.TestGame.fixed;
import static com.lorletia.oremygod.registry.ModItems.*;
import static net.minecraft.world.item.enchantment.Enchantments.FORTUNE;
import static net.neoforged.neoforge.common.world.BiomeModifier.Phase.ADD;
import static org.junit.jupiter.api.Assertions.*;

import com.lorletia.oremygod.TestGame;
import com.lorletia.oremygod.world.*;
import com.mojang.serialization.MapCodec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.world.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LootAndWorldTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    /**
     * orElseThrow turns a decoding error into an exception, so a tag the codec rejects fails the
     * calling test instead of yielding null.
     */
    private static <T> T decode(MapCodec<T> codec, CompoundTag tag) {
        return codec.codec().parse(NbtOps.INSTANCE, tag).result().orElseThrow();
    }

    /**
     * Only the first vararg becomes "chance"; with none the key is left out, so the codec's
     * default applies.
     */
    private static CompoundTag conditions(double... chance) {
        CompoundTag tag = new CompoundTag();
        tag.put("conditions", new ListTag());
        if (chance.length > 0) tag.put("chance", new DoubleTag(chance[0]));
        return tag;
    }

    /**
     * The origin is the centre of block (0, 64, 0). No-tool cases omit the TOOL entry, since
     * Map.of rejects null values.
     */
    private static LootContext ctx(ServerLevel level, RandomSource random, ItemStack tool) {
        Vec3 origin = new Vec3(0.5, 64.5, 0.5);
        return new LootContext(level, random, tool == null ? Map.of(LootContextParams.ORIGIN, origin)
                : Map.of(LootContextParams.TOOL, tool, LootContextParams.ORIGIN, origin));
    }

    private static ItemStack pickaxe(Object... enchantments) {
        return TestGame.enchanted(END_METEORITE_PICKAXE.get(), DataComponents.ENCHANTMENTS, enchantments);
    }

    /**
     * Gives the expected debris count for a seed, so the fortune tests assume
     * RandomSource.create(seed) yields the same boolean sequence as java.util.Random(seed).
     */
    private static int heads(long seed, int flips) {
        Random random = new Random(seed);
        return (int) IntStream.range(0, flips).filter(i -> random.nextBoolean()).count();
    }

    /**
     * Returns only the counts of debris stacks, in order, so debris the modifier adds shows up
     * after the given existing counts.
     */
    private static List<Integer> debris(IGlobalLootModifier modifier, ItemStack tool, long seed, Integer... existing) {
        var loot = new ObjectArrayList<ItemStack>();
        for (int count : existing) loot.add(new ItemStack(END_METEORITE_DEBRIS.get(), count));
        return modifier.apply(loot, ctx(LEVEL, RandomSource.create(seed), tool)).stream()
                .filter(stack -> stack.is(END_METEORITE_DEBRIS.get())).map(ItemStack::getCount).toList();
    }

    /**
     * Uses empty loot and no tool; the roll goes through TestGame.fixed to become the context's
     * random source.
     */
    private static List<Item> loot(IGlobalLootModifier modifier, ServerLevel level, double roll) {
        return modifier.apply(new ObjectArrayList<>(), ctx(level, fixed(roll), null)).stream().map(ItemStack::getItem).toList();
    }

    private static ServerLevel levelWith(Block block, BlockPos... positions) {
        ServerLevel level = new ServerLevel(new RegistryAccess());
        for (BlockPos pos : positions) level.setBlockAndUpdate(pos, block.defaultBlockState());
        return level;
    }

    /** Fortune adds 2 coin flips of debris per level, up to 5 debris in the drop. */
    @Test
    void fortuneDebrisAddsTwoFlipsPerLevelUpToFive() {
        var modifier = decode(ModLootModifiers.FORTUNE_DEBRIS.get(), conditions());
        // Fortune II means 4 flips, and with no debris present the single stack holds heads(9, 4).
        assertEquals(List.of(heads(9, 4)), debris(modifier, pickaxe(FORTUNE, 2), 9));
        assertEquals(List.of(Math.min(heads(16, 6), 5)), debris(modifier, pickaxe(FORTUNE, 3), 16));
        // The cap of 5 counts debris already present: 2 + 1 leaves room for 2 more, hence
        // min(heads(9, 6), 2).
        assertEquals(List.of(2, 1, Math.min(heads(9, 6), 2)), debris(modifier, pickaxe(FORTUNE, 3), 9, 2, 1));
        // Already at 5, nothing is added, not even an empty extra stack.
        assertEquals(List.of(5), debris(modifier, pickaxe(FORTUNE, 3), 16, 5));
    }

    /** No debris added with Silk Touch, no tool or a failed condition. */
    @Test
    void fortuneDebrisLeavesLootWithSilkTouchNoToolOrFailedCondition() {
        var modifier = decode(ModLootModifiers.FORTUNE_DEBRIS.get(), conditions());
        assertEquals(List.of(1), debris(modifier, pickaxe(FORTUNE, 3, Enchantments.SILK_TOUCH, 1), 16, 1));
        assertEquals(List.of(1), debris(modifier, null, 16, 1));
        // Built directly, skipping the codec, with a condition that always fails.
        assertEquals(List.of(1), debris(new FortuneDebrisModifier(new LootItemCondition[] {ctx -> false}), pickaxe(FORTUNE, 3), 16, 1));
    }

    /** A dragon (wall) head within 8 blocks adds the template; at 9 only the roll. */
    @Test
    void endCityTemplateNearDragonHeadOrByRoll() {
        var modifier = decode(ModLootModifiers.END_CITY_TEMPLATE.get(), conditions());
        List<Item> template = List.of(END_METEORITE_UPGRADE_TEMPLATE.get());
        ServerLevel far = levelWith(Blocks.DRAGON_HEAD, new BlockPos(9, 64, 0));
        // This head is 8 blocks off on every axis, about 13.9 in a straight line. Any
        // straight-line limit that admits it would also admit (9, 64, 0) at 9 blocks, so reach is
        // measured per axis.
        assertEquals(template, loot(modifier, levelWith(Blocks.DRAGON_HEAD, new BlockPos(8, 72, -8)), 0.99));
        assertEquals(template, loot(modifier, levelWith(Blocks.DRAGON_WALL_HEAD, new BlockPos(-8, 56, 8)), 0.99));
        // Out of reach, only the roll decides: 0.99 gives nothing and 0.05 gives the template.
        assertEquals(List.of(List.of(), template), List.of(loot(modifier, far, 0.99), loot(modifier, far, 0.05)));
    }

    /** The template comes at chance 0.125 by default, always at 1, never at 0. */
    @Test
    void moonDungeonTemplateByDecodedChance() {
        var codec = ModLootModifiers.MOON_DUNGEON_TEMPLATE.get();
        List<Item> template = List.of(CHANGE_JADE_UPGRADE_TEMPLATE.get());
        // Rolls 0.12 and 0.13 straddle the default 0.125; the last case shows that a roll of 0
        // does not pass a chance of 0.
        assertEquals(List.of(template, List.of(), template, List.of()), List.of(loot(decode(codec, conditions()), LEVEL, 0.12),
                loot(decode(codec, conditions()), LEVEL, 0.13), loot(decode(codec, conditions(1)), LEVEL, 0.99),
                loot(decode(codec, conditions(0)), LEVEL, 0)));
    }

    /** The crystal function adds 1 for Fortune I-II, 2 from III, on a copy. */
    @Test
    void finalCrystalFortuneAddsByLevel() {
        var function = decode(ModLootFunctions.FINAL_CRYSTAL_FORTUNE.get().codec(), new CompoundTag());
        assertSame(ModLootFunctions.FINAL_CRYSTAL_FORTUNE.get(), function.getType());
        ItemStack crystal = new ItemStack(RAW_FINAL_CRYSTAL.get()), emptyTool = pickaxe(FORTUNE, 3);
        // grow(-1) leaves the enchanted pickaxe with count 0, an empty stack that must give no
        // bonus.
        emptyTool.grow(-1);
        assertEquals(List.of(2, 2, 3, 3, 1, 1, 1), Arrays.asList(pickaxe(FORTUNE, 1), pickaxe(FORTUNE, 2), pickaxe(FORTUNE, 3),
                pickaxe(FORTUNE, 5), null, emptyTool, pickaxe(TestGame.SHARPNESS, 5)).stream()
                .map(tool -> function.apply(crystal, ctx(LEVEL, fixed(0), tool)).getCount()).toList());
        // All seven calls shared this stack, so an unchanged count shows that each result was a
        // separate stack.
        assertEquals(1, crystal.getCount());
    }

    /** The placement keeps a position with an air face, drops a buried one. */
    @Test
    void exposedToAirPlacementKeepsOnlyExposedPositions() {
        var placement = decode(ModPlacementModifierTypes.EXPOSED_TO_AIR.get().codec(), new CompoundTag());
        assertSame(ModPlacementModifierTypes.EXPOSED_TO_AIR.get(), placement.type());
        BlockPos pos = new BlockPos(0, 20, 0);
        // Each face is tried alone as the one open side; pos itself is never filled, so it stays
        // air.
        for (Direction open : Direction.values()) {
            var level = levelWith(Blocks.STONE, Arrays.stream(Direction.values()).filter(side -> side != open).map(pos::relative).toArray(BlockPos[]::new));
            assertEquals(List.of(pos), placement.getPositions(new PlacementContext(level), fixed(0), pos).toList());
            level.setBlockAndUpdate(pos.relative(open), Blocks.STONE.defaultBlockState());
            assertEquals(List.of(), placement.getPositions(new PlacementContext(level), fixed(0), pos).toList());
        }
    }

    /**
     * Biome keys use the minecraft namespace, and end adds Tags.Biomes.IS_END to the holder.
     * Returns the ids of the features the modifier put in UNDERGROUND_ORES.
     */
    private static List<String> ores(BiomeModifier modifier, String biome, BiomeModifier.Phase phase, boolean end) {
        ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(biome));
        var builder = new ModifiableBiomeInfo.BiomeInfo.Builder();
        modifier.modify(end ? new Holder.Reference<>(key, null, Tags.Biomes.IS_END) : new Holder.Reference<>(key, null), phase, builder);
        return builder.getGenerationSettings().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).stream()
                .map(feature -> feature.unwrapKey().orElseThrow().location().toString()).toList();
    }

    /** The biome modifier adds both ores to outer End biomes when adding. */
    @Test
    void outerEndOresAddedToOuterEndBiomesOnly() {
        List<String> ids = List.of("oremygod:end_meteorite_ore", "oremygod:change_jade_ore");
        CompoundTag tag = new CompoundTag();
        tag.put("features", NbtOps.INSTANCE.createList(ids.stream().<Tag>map(StringTag::valueOf)));
        var modifier = decode(ModBiomeModifierSerializers.OUTER_END_ORES.get(), tag);
        assertEquals(ids, ores(modifier, "end_highlands", ADD, true));
        // the_end carries the End tag yet gets nothing, so the tag alone does not qualify a biome.
        assertEquals(List.of(List.of(), List.of()), List.of(ores(modifier, "the_end", ADD, true), ores(modifier, "plains", ADD, false)));
        // No phase but ADD adds anything, even to an outer biome.
        for (var phase : BiomeModifier.Phase.values()) if (phase != ADD) assertEquals(List.of(), ores(modifier, "end_highlands", phase, true));
    }
}
