// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.world.level.material;

public final class MapColor {
    /**
     * Carries no colour data.
     */
    public static final MapColor f_283906_ = new MapColor();
}
