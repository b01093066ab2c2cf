package com.lorletia.oremygod.compat;

import com.lorletia.oremygod.registry.ModFluids;
import com.mojang.serialization.Codec;

import cy.jdkdigital.productivemetalworks.event.CastingRecipeEvent;
import cy.jdkdigital.productivemetalworks.recipe.ItemCastingRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;
import net.silentchaos512.gear.api.part.PartList;
import net.silentchaos512.gear.core.component.GearConstructionData;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.setup.SgDataComponents;
import net.silentchaos512.gear.util.GearData;

/**
 * Productive Metalworks casting support for Silent Gear.
 *
 * <p>When molten forged crystal is poured onto a Silent Gear item (whole gear, multi-material
 * item or single-material item) that contains {@code oremygod:change_jade}, every change_jade
 * material is replaced by {@code oremygod:forged_crystal} and a casting recipe producing the
 * upgraded copy is set on the {@link CastingRecipeEvent}.
 */
public final class SilentGearCastingHandler {

    /**
     * Static event handler only; never instantiated.
     */
    private SilentGearCastingHandler() {}

    /** Amount of molten forged crystal consumed by one upgrade cast. */
    private static final int FORGED_CRYSTAL_COST = FluidType.BUCKET_VOLUME;

    private static final ResourceLocation CHANGE_JADE = ResourceLocation.fromNamespaceAndPath(
            "oremygod", "change_jade");
    private static final ResourceLocation FORGED_CRYSTAL = ResourceLocation.fromNamespaceAndPath(
            "oremygod", "forged_crystal");

    /** Sets an upgrade recipe if the cast contains any {@code oremygod:change_jade} material. */
    public static void onCasting(CastingRecipeEvent event) {
        // Only molten forged crystal triggers an upgrade; any other fluid leaves the event
        // untouched.
        if (event.fluid.getFluid() != ModFluids.MOLTEN_FORGED_CRYSTAL.get()) return;

        ItemStack cast = event.cast;
        if (cast.isEmpty()) return;

        // The codecs run through RegistryOps so registry-backed references in parts and materials
        // can encode and decode as NBT.
        RegistryOps<Tag> ops = RegistryOps.create(NbtOps.INSTANCE, event.level.registryAccess());
        ItemStack upgraded = upgrade(cast, ops, event);
        if (upgraded.isEmpty()) return;

        // The input ingredient matches the item type only, but the recipe is rebuilt on every
        // event from this exact cast, so the output is this stack's upgraded copy.
        event.setRecipe(new ItemCastingRecipe(
                Ingredient.of(cast.getItem()),
                SizedFluidIngredient.of(ModFluids.MOLTEN_FORGED_CRYSTAL.get(), FORGED_CRYSTAL_COST),
                upgraded,
                true));
    }

    /** @return the upgraded replacement stack, or an empty stack if this cast has nothing to upgrade. */
    private static ItemStack upgrade(ItemStack cast, RegistryOps<Tag> ops, CastingRecipeEvent event) {
        // Whole gear: rebuild with change_jade parts replaced by forged_crystal parts.
        GearConstructionData construction = cast.get(SgDataComponents.GEAR_CONSTRUCTION.get());
        // The first component found decides the path: a gear without change_jade returns empty
        // here and never falls through to the material checks.
        if (construction != null) {
            List<PartInstance> parts = new ArrayList<>();
            boolean changed = false;
            for (PartInstance part : construction.parts()) {
                PartInstance upgradedPart = upgradePart(part, ops);
                if (upgradedPart != null) {
                    parts.add(upgradedPart);
                    changed = true;
                } else {
                    parts.add(part);
                }
            }
            // Returning empty means no recipe is set, so casting forged crystal on jade-free gear
            // does nothing.
            if (!changed) return ItemStack.EMPTY;

            ItemStack result = cast.copy();
            // Only the part list is swapped; the example flag and the broken and repaired counts
            // carry over.
            result.set(SgDataComponents.GEAR_CONSTRUCTION.get(), new GearConstructionData(
                    PartList.of(parts), construction.isExample(),
                    construction.brokenCount(), construction.repairedCount()));
            return finish(result, event);
        }

        // Multi-material item: replace change_jade entries.
        List<MaterialInstance> materials = cast.get(SgDataComponents.MATERIAL_LIST.get());
        // An empty material list falls through to the single-material check.
        if (materials != null && !materials.isEmpty()) {
            List<MaterialInstance> upgradedMaterials = new ArrayList<>(materials.size());
            boolean changed = false;
            for (MaterialInstance material : materials) {
                MaterialInstance upgradedMaterial = upgradeMaterial(material, ops);
                if (upgradedMaterial != null) {
                    upgradedMaterials.add(upgradedMaterial);
                    changed = true;
                } else {
                    upgradedMaterials.add(material);
                }
            }
            if (!changed) return ItemStack.EMPTY;

            ItemStack result = cast.copy();
            result.set(SgDataComponents.MATERIAL_LIST.get(), List.copyOf(upgradedMaterials));
            return finish(result, event);
        }

        // Single-material item: replace if it is change_jade.
        MaterialInstance single = cast.get(SgDataComponents.MATERIAL_SINGLE.get());
        if (single != null) {
            MaterialInstance upgradedMaterial = upgradeMaterial(single, ops);
            if (upgradedMaterial == null) return ItemStack.EMPTY;

            ItemStack result = cast.copy();
            result.set(SgDataComponents.MATERIAL_SINGLE.get(), upgradedMaterial);
            return finish(result, event);
        }

        return ItemStack.EMPTY;
    }

    /** @return the part with change_jade replaced, or null if it has no change_jade or the rewrite fails. */
    private static PartInstance upgradePart(PartInstance part, RegistryOps<Tag> ops) {
        // A part with no change_jade is skipped before any encode/decode round trip.
        if (part == null) return null;
        boolean hasJade = false;
        for (MaterialInstance material : part.getMaterials()) {
            if (material != null && CHANGE_JADE.equals(material.getId())) {
                hasJade = true;
                break;
            }
        }
        if (!hasJade) return null;

        // Round-tripping through NBT rewrites the material ids and keeps every other field of the
        // part. A failed encode, rewrite or decode yields null, and the original part is kept.
        Tag tag = encode(PartInstance.CODEC, part, ops);
        if (tag == null || !replaceJadeInTag(tag)) return null;
        return decode(PartInstance.CODEC, tag, ops);
    }

    /** @return the forged_crystal material, or null if it is not change_jade or the rewrite fails. */
    private static MaterialInstance upgradeMaterial(MaterialInstance material, RegistryOps<Tag> ops) {
        // Materials other than change_jade return null, so the caller keeps the original entry.
        if (material == null || !CHANGE_JADE.equals(material.getId())) return null;

        Tag tag = encode(MaterialInstance.CODEC, material, ops);
        if (tag == null || !replaceJadeInTag(tag)) return null;
        return decode(MaterialInstance.CODEC, tag, ops);
    }

    /** Recomputes the gear data, clears damage and strips the binding curse from the result. */
    private static ItemStack finish(ItemStack result, CastingRecipeEvent event) {
        // Stats must be recomputed after the materials change. Removing DAMAGE makes the cast
        // output fully repaired.
        GearData.recalculateGearData(result, null);
        result.remove(DataComponents.DAMAGE);
        FinalCrystalCastingHandler.stripBindingCurse(result, event.level.registryAccess());
        return result;
    }

    /** @return true if any {@code oremygod:change_jade} string was replaced with {@code forged_crystal}. */
    private static boolean replaceJadeInTag(Tag tag) {
        boolean changed = false;
        if (tag instanceof CompoundTag compound) {
            // The keys are snapshotted so that values written back during the loop cannot disturb
            // the iteration.
            for (String key : new ArrayList<>(compound.getAllKeys())) {
                Tag value = compound.get(key);
                // Every string exactly equal to the change_jade id is replaced at any depth,
                // whichever field holds it.
                if (value instanceof StringTag string && isJade(string.getAsString())) {
                    compound.putString(key, FORGED_CRYSTAL.toString());
                    changed = true;
                } else if (value != null && replaceJadeInTag(value)) {
                    changed = true;
                }
            }
        } else if (tag instanceof ListTag list) {
            for (int i = 0; i < list.size(); i++) {
                Tag value = list.get(i);
                if (value instanceof StringTag string && isJade(string.getAsString())) {
                    // The element is replaced in place, so the list keeps its size and order.
                    list.set(i, StringTag.valueOf(FORGED_CRYSTAL.toString()));
                    changed = true;
                } else if (value != null && replaceJadeInTag(value)) {
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * Only an exact, full id matches; other namespaces or longer paths are left alone.
     */
    private static boolean isJade(String s) {
        return CHANGE_JADE.toString().equals(s);
    }

    private static <T> Tag encode(Codec<T> codec, T value, RegistryOps<Tag> ops) {
        // A codec error gives null instead of throwing, and its message is discarded.
        return codec.encodeStart(ops, value).result().orElse(null);
    }

    private static <T> T decode(Codec<T> codec, Tag tag, RegistryOps<Tag> ops) {
        // A parse error likewise gives null, which callers treat as "leave unchanged".
        return codec.parse(ops, tag).result().orElse(null);
    }
}
