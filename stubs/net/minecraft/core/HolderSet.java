// Stand-in for Minecraft's HolderSet.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

public record HolderSet<T>(List<Holder<T>> contents) implements Iterable<Holder<T>> {
    public static <T> HolderSet<T> direct(List<Holder<T>> contents) {
        return new HolderSet<>(List.copyOf(contents));
    }

    @Override
    public Iterator<Holder<T>> iterator() {
        return contents.iterator();
    }
}
