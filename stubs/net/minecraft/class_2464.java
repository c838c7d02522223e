// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

public enum class_2464 {
    field_11458
}
