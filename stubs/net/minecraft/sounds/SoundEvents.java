// Stand-in for Minecraft's sound events.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = new Holder.Reference<>(ResourceKey.create(
            ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("sound_event")),
            ResourceLocation.withDefaultNamespace("item.armor.equip_netherite")), new SoundEvent());
}
