// Stand-in for NeoForge's IGlobalLootModifier. No condition types are stood in, so only an empty conditions list decodes.
package net.neoforged.neoforge.common.loot;

import java.util.List;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier {
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = new Codec<LootItemCondition>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, LootItemCondition condition) {
            // Encoding fails too, so only an empty array encodes; NeoForge's codec encodes
            // registered condition types.
            return DataResult.error(() -> "No loot condition types are stood in");
        }

        @Override
        public <T> DataResult<LootItemCondition> parse(DynamicOps<T> ops, T input) {
            return DataResult.error(() -> "No loot condition types are stood in: " + input);
        }
    }.listOf().xmap(list -> list.toArray(LootItemCondition[]::new), List::of);

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    MapCodec<? extends IGlobalLootModifier> codec();
}
