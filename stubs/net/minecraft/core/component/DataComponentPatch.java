// Stand-in for Minecraft's DataComponentPatch: components set (or removed, as empty) over an item's defaults.
package net.minecraft.core.component;

import java.util.Map;
import java.util.Optional;

public record DataComponentPatch(Map<DataComponentType<?>, Optional<?>> entries) {
}
