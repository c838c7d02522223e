// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

import com.google.gson.Gson;

/**
 * Two strings only; game text also carries style.
 */
public record class_2561(String text, String translate) {
    private static final Gson GSON = new Gson();

    public static class_2561 method_43471(String key) { return new class_2561(null, key); }

    public static final class class_2562 {
        public static String method_10867(class_2561 text) { return GSON.toJson(text); }
        public static class_2561 method_10877(String json) { return GSON.fromJson(json, class_2561.class); }
    }
}
