// Stand-in for Minecraft's Level: block states by position (air elsewhere) and the registries it knows.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final RegistryAccess registryAccess;

    public Level(RegistryAccess registryAccess) {
        this.registryAccess = registryAccess;
    }

    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Always returns true and sends no block updates, unlike Minecraft, where setting a block can
     * fail and notify neighbours.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        states.put(pos, state);
        return true;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public <T> HolderLookup<T> holderLookup(ResourceKey<? extends Registry<? extends T>> registry) {
        return registryAccess.lookupOrThrow(registry);
    }
}
