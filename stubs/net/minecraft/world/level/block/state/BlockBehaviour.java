// Stand-in for Minecraft's BlockBehaviour: block settings and the random tick hook.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    private final boolean randomTicks;

    protected BlockBehaviour(Properties properties) {
        this.randomTicks = properties.randomTicks;
    }

    protected boolean isRandomlyTicking(BlockState state) {
        return randomTicks;
    }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public static class Properties {
        private boolean randomTicks;

        public static Properties of() {
            return new Properties();
        }

        public Properties randomTicks() {
            randomTicks = true;
            return this;
        }

        /**
         * Each setter from here down ignores its arguments and records nothing, unlike Minecraft's
         * Properties; only randomTicks is kept.
         */
        public Properties strength(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties strength(float strength) {
            return this;
        }

        public Properties requiresCorrectToolForDrops() {
            return this;
        }

        public Properties sound(SoundType soundType) {
            return this;
        }

        public Properties noOcclusion() {
            return this;
        }

        public Properties liquid() {
            return this;
        }

        public Properties noCollission() {
            return this;
        }

        public Properties noLootTable() {
            return this;
        }

        public Properties replaceable() {
            return this;
        }

        public Properties pushReaction(PushReaction reaction) {
            return this;
        }
    }
}
