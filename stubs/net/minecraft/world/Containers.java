// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Containers {
    /**
     * Collects stacks in a list, whereas Minecraft spawns item entities.
     */
    public static void m_19002_(Level level, BlockPos pos, WorldlyContainer container) {
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            ItemStack stack = container.m_8016_(slot);
            if (!stack.m_41619_()) {
                level.drops.add(stack);
            }
        }
    }
}
