package com.lorletia.oremygod.world;

import com.mojang.serialization.MapCodec;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

/**
 * Placement modifier that keeps a position only when at least one of its six
 * face-neighbours is air.
 */
public class ExposedToAirPlacement extends PlacementModifier {

    /**
     * Stateless, so one shared instance serves every placement. The unit codec reads no fields and
     * always decodes to INSTANCE.
     */
    public static final ExposedToAirPlacement INSTANCE = new ExposedToAirPlacement();
    public static final MapCodec<ExposedToAirPlacement> CODEC = MapCodec.unit(INSTANCE);

    private ExposedToAirPlacement() {}

    @Override
    public Stream<BlockPos> getPositions(
            PlacementContext context,
            RandomSource random,
            BlockPos origin) {

        // Check all 6 face-neighbours; if ANY of them is air the position is kept.
        for (Direction dir : Direction.values()) {
            BlockPos neighbor = origin.relative(dir);
            if (context.getLevel().getBlockState(neighbor).isAir()) {
                // Returns on the first air neighbour, so the origin is emitted once, however many
                // faces are exposed.
                return Stream.of(origin);
            }
        }
        // A position with no air on any face is dropped, so later modifiers and the feature never
        // see it.
        return Stream.empty();
    }

    @Override
    public PlacementModifierType<?> type() {
        return ModPlacementModifierTypes.EXPOSED_TO_AIR.get();
    }
}
