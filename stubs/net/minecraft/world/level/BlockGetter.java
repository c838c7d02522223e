// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.world.level;

public interface BlockGetter {
}
