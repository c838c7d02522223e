// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.network.chat;

import com.google.gson.Gson;

/**
 * Two strings only; game text also carries style.
 */
public record Component(String text, String translate) {
    private static final Gson GSON = new Gson();

    public static Component m_237115_(String key) { return new Component(null, key); }

    public static final class Serializer {
        public static String m_130703_(Component component) { return GSON.toJson(component); }
        public static Component m_130701_(String json) { return GSON.fromJson(json, Component.class); }
    }
}
