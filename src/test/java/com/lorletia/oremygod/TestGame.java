/*
 * Shared test fixtures. LEVEL is one ServerLevel whose registry access holds fortune, silk touch,
 * binding curse and sharpness. enchanted and levelOf build and read enchantments against that same
 * registry, and fixed gives a RandomSource whose rolls never change. Any enchantment key a test
 * uses must be one of those four, because both helpers look it up with holderOrThrow.
 */
package com.lorletia.oremygod;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;

/** A world for the tests: its enchantments, enchanted stacks and fixed rolls. */
public final class TestGame {
    /**
     * Sharpness is built as a key from its vanilla id, while the other three come from
     * Enchantments.
     */
    public static final ResourceKey<Enchantment> SHARPNESS =
            ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace("sharpness"));
    public static final ServerLevel LEVEL = new ServerLevel(new RegistryAccess(
            Enchantments.FORTUNE, Enchantments.SILK_TOUCH, Enchantments.BINDING_CURSE, SHARPNESS));

    private TestGame() {
    }

    /** A stack whose enchantment component holds the given enchantment and level pairs. */
    @SuppressWarnings("unchecked")
    public static ItemStack enchanted(ItemLike item, DataComponentType<ItemEnchantments> component, Object... pairs) {
        // Pairs are read two at a time as a ResourceKey and then an Integer level. An odd count
        // makes pairs[i + 1] throw, and a wrongly typed entry fails its cast. A key set twice
        // keeps the later level.
        ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        for (int i = 0; i < pairs.length; i += 2) {
            enchantments.set(LEVEL.registryAccess().holderOrThrow((ResourceKey<Enchantment>) pairs[i]), (Integer) pairs[i + 1]);
        }
        ItemStack stack = new ItemStack(item);
        // The component picks where the enchantments land: ENCHANTMENTS for gear,
        // STORED_ENCHANTMENTS for books. It replaces whatever that component held before.
        stack.set(component, enchantments.toImmutable());
        return stack;
    }

    /**
     * Returns 0 when the stack lacks the enchantment, for example binding after the curse guard
     * has stripped it. The key must be in LEVEL's registry.
     */
    public static int levelOf(ItemStack stack, ResourceKey<Enchantment> enchantment) {
        return EnchantmentHelper.getItemEnchantmentLevel(LEVEL.registryAccess().holderOrThrow(enchantment), stack);
    }

    /** Every roll gives the same value: nextDouble the value, nextBoolean false, nextInt 0. */
    public static RandomSource fixed(double roll) {
        return new RandomSource() {
            @Override
            public int nextInt(int bound) {
                // Always 0 whatever the bound. For example, a check such as random.nextInt(5) != 0
                // always falls through, and an index drawn from Direction.values() always picks
                // the first entry, DOWN.
                return 0;
            }

            @Override
            public double nextDouble() {
                // Returns the captured roll on every call, so a chance compared against it gives
                // the same outcome each time.
                return roll;
            }

            @Override
            public boolean nextBoolean() {
                // Always false, so any branch taken on a true coin flip never runs.
                return false;
            }
        };
    }
}
