/*
 * Hooks Ad Astra's entity oxygen check so that a player wearing a change jade or final crystal
 * helmet counts as having oxygen.
 */
package com.lorletia.oremygod.compat;

import com.lorletia.oremygod.registry.ModItems;

import earth.terrarium.adastra.api.events.AdAstraEvents;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class AdAstraOxygenHandler {
	private AdAstraOxygenHandler() {
	}

	public static void register() {
		AdAstraEvents.EntityOxygenEvent.register(AdAstraOxygenHandler::hasOxygen);
	}

	/**
	 * This can only add oxygen, never remove it. An existing `true` is kept, and a non-player
	 * entity keeps Ad Astra's `false`.
	 */
	private static boolean hasOxygen(Entity entity, boolean hasOxygen) {
		if (hasOxygen) {
			return true;
		}
		if (entity instanceof Player player) {
			return wearsBreathingHelmet(player);
		}
		return false;
	}

	/**
	 * An empty head slot gives back an empty stack, which matches neither helmet, so the result is
	 * false.
	 */
	private static boolean wearsBreathingHelmet(Player player) {
		ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
		return helmet.is(ModItems.CHANGE_JADE_HELMET.get())
				|| helmet.is(ModItems.FINAL_CRYSTAL_HELMET.get());
	}
}
