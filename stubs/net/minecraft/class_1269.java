// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

public enum class_1269 {
    /**
     * Fewer constants than the real enum.
     */
    field_5812, field_21466, field_5811;

    public static class_1269 method_29236(boolean client) { return client ? field_5812 : field_21466; }
}
