// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Unlike Minecraft's fixed-size list, this one can grow and hold null.
 */
public final class NonNullList<E> extends ArrayList<E> {
    private final E empty;

    private NonNullList(int size, E empty) {
        super(Collections.nCopies(size, empty));
        this.empty = empty;
    }

    public static <E> NonNullList<E> m_122780_(int size, E empty) { return new NonNullList<>(size, empty); }

    @Override
    public void clear() { Collections.fill(this, empty); }
}
