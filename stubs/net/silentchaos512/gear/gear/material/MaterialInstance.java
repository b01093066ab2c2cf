// Stand-in for Silent Gear's MaterialInstance: a material by id.
package net.silentchaos512.gear.gear.material;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.resources.ResourceLocation;

public record MaterialInstance(ResourceLocation getId) {
    public static final Codec<MaterialInstance> CODEC = RecordCodecBuilder.<MaterialInstance>mapCodec(instance -> instance.group(
            ResourceLocation.CODEC.fieldOf("material").forGetter(MaterialInstance::getId)
    ).apply(instance, MaterialInstance::new)).codec();
}
