// Stand-in for Ad Astra's event API: its own list of oxygen callbacks, asked in turn.
package earth.terrarium.adastra.api.events;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public final class AdAstraEvents {
    @FunctionalInterface
    public interface EntityOxygenEvent {
        List<EntityOxygenEvent> LISTENERS = new ArrayList<>();

        boolean hasOxygen(Entity entity, boolean hasOxygen);

        static void register(EntityOxygenEvent listener) {
            LISTENERS.add(listener);
        }

        static boolean post(Entity entity, boolean hasOxygen) {
            for (EntityOxygenEvent listener : LISTENERS) hasOxygen = listener.hasOxygen(entity, hasOxygen);
            return hasOxygen;
        }
    }
}
