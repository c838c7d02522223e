// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    public final Map<String, Object> values = new HashMap<>();

    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public String m_128461_(String key) { return values.get(key) instanceof String value ? value : ""; }

    /** Tag types as the save format numbers them: 3 an int, 8 a string, 9 a list. */
    public boolean m_128425_(String key, int type) {
        Object value = values.get(key);
        return value != null && type == (value instanceof String ? 8 : value instanceof Integer ? 3 : 9);
    }
}
