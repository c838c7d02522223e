// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

public interface class_3726 {
}
