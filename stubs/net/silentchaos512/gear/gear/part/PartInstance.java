// Stand-in for Silent Gear's PartInstance: a part and the materials it is made of.
package net.silentchaos512.gear.gear.part;

import java.util.List;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.gear.material.MaterialInstance;

public record PartInstance(ResourceLocation part, List<MaterialInstance> getMaterials) {
    public static final Codec<PartInstance> CODEC = RecordCodecBuilder.<PartInstance>mapCodec(instance -> instance.group(
            ResourceLocation.CODEC.fieldOf("part").forGetter(PartInstance::part),
            MaterialInstance.CODEC.listOf().fieldOf("materials").forGetter(PartInstance::getMaterials)
    ).apply(instance, PartInstance::new)).codec();
}
