// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    public final Map<String, Object> values = new HashMap<>();

    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public int method_10550(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public String method_10558(String key) { return values.get(key) instanceof String value ? value : ""; }

    /** Tag types as the save format numbers them: 3 an int, 8 a string, 9 a list. */
    public boolean method_10573(String key, int type) {
        Object value = values.get(key);
        return value != null && type == (value instanceof String ? 8 : value instanceof Integer ? 3 : 9);
    }
}
