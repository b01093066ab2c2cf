// Stand-in for Silent Gear's PartList.
package net.silentchaos512.gear.api.part;

import java.util.Iterator;
import java.util.List;

import net.silentchaos512.gear.gear.part.PartInstance;

public record PartList(List<PartInstance> parts) implements Iterable<PartInstance> {
    public static PartList of(List<PartInstance> parts) {
        return new PartList(List.copyOf(parts));
    }

    @Override
    public Iterator<PartInstance> iterator() {
        return parts.iterator();
    }
}
