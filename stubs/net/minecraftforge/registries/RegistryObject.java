// Stand-in for Forge, not the real code.
package net.minecraftforge.registries;

import java.util.Objects;

public final class RegistryObject<T> {
    final String id;
    T value;

    RegistryObject(String id) { this.id = id; }
    public T get() { return Objects.requireNonNull(value, () -> "Registry object not present: " + id); }
}
