// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

public record class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
