/*
 * Keeps the binding curse off final crystal gear in two ways. An anvil listener cancels any
 * combination where the left input is such gear and either input carries binding. A server-side
 * player tick listener scans the inventory every `SCAN_INTERVAL` ticks and strips binding from
 * such gear through `FinalCrystalCastingHandler.stripBindingCurse`. The gear set is built lazily,
 * so both paths work only after items are registered.
 */
package com.lorletia.oremygod.compat;

import com.lorletia.oremygod.registry.ModItems;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * 防止结晶装备带上绑定诅咒：铁砧里拒绝带诅咒的组合，并定期清掉背包里结晶装备上的绑定诅咒。
 */
public final class FinalCrystalCurseGuard {
    // 每 20 tick 扫描一次背包
    private static final int SCAN_INTERVAL = 20;
    /**
     * Filled on the first call to `gear()` and reused after that.
     */
    private static Set<Item> finalCrystalGear;

    private FinalCrystalCurseGuard() {
    }

    private static Set<Item> gear() {
        if (finalCrystalGear == null) {
            finalCrystalGear = Set.of(
                    ModItems.FINAL_CRYSTAL_SWORD.get(),
                    ModItems.FINAL_CRYSTAL_PICKAXE.get(),
                    ModItems.FINAL_CRYSTAL_AXE.get(),
                    ModItems.FINAL_CRYSTAL_SHOVEL.get(),
                    ModItems.FINAL_CRYSTAL_HOE.get(),
                    ModItems.FINAL_CRYSTAL_HELMET.get(),
                    ModItems.FINAL_CRYSTAL_CHESTPLATE.get(),
                    ModItems.FINAL_CRYSTAL_LEGGINGS.get(),
                    ModItems.FINAL_CRYSTAL_BOOTS.get());
        }
        return finalCrystalGear;
    }

    public static boolean isFinalCrystalGear(ItemStack stack) {
        // The empty check comes first, so an empty stack is rejected without touching the set.
        return !stack.isEmpty() && gear().contains(stack.getItem());
    }

    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        if (!isFinalCrystalGear(event.getLeft())) {
            return;
        }
        // Both inputs are checked for stored enchantments (books) and applied enchantments, which
        // covers a cursed book on the right and an already-cursed item on the left. Cancelling the
        // event leaves the anvil with no result for this pair.
        if (hasBindingCurse(event.getRight()) || hasBindingCurse(event.getLeft())) {
            event.setCanceled(true);
        }
    }

    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Only server players are scanned, so changes are made on the authoritative side.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        // The scan runs when `tickCount` is 0, 20, 40 and so on, which is once per second at 20
        // ticks per second.
        if (player.tickCount % SCAN_INTERVAL != 0) {
            return;
        }
        // The vanilla player inventory size covers the main slots, the armor slots and the offhand
        // (36 + 4 + 1 = 41).
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            if (isFinalCrystalGear(stack) && hasBindingCurse(stack)) {
                // The stack is modified in place, so the change lands directly in the inventory
                // slot.
                FinalCrystalCastingHandler.stripBindingCurse(stack, player.registryAccess());
            }
        }
    }

    private static boolean hasBindingCurse(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        DataComponentMap components = stack.getComponents();
        if (components == null) {
            return false;
        }
        // Stored enchantments are the ones an enchanted book carries; they are checked before the
        // stack's own enchantments.
        ItemEnchantments stored = stack.get(DataComponents.STORED_ENCHANTMENTS);
        if (stored != null && containsCurse(stored)) {
            return true;
        }
        ItemEnchantments own = stack.get(DataComponents.ENCHANTMENTS);
        return own != null && containsCurse(own);
    }

    private static boolean containsCurse(ItemEnchantments enchantments) {
        for (Holder<Enchantment> holder : enchantments.keySet()) {
            // An entry only counts as a curse if its level is above zero, matching the level check
            // in `stripBindingCurse`.
            if (holder.is(Enchantments.BINDING_CURSE) && enchantments.getLevel(holder) > 0) {
                return true;
            }
        }
        return false;
    }
}
