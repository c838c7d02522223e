// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Unlike Minecraft's fixed-size list, this one can grow and hold null.
 */
public final class class_2371<E> extends ArrayList<E> {
    private final E empty;

    private class_2371(int size, E empty) {
        super(Collections.nCopies(size, empty));
        this.empty = empty;
    }

    public static <E> class_2371<E> method_10213(int size, E empty) { return new class_2371<>(size, empty); }

    @Override
    public void clear() { Collections.fill(this, empty); }
}
