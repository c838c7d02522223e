// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.world;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * Declares these itself; the game's extends Container, which adds more.
 */
public interface WorldlyContainer {
    int m_6643_();
    boolean m_7983_();
    ItemStack m_8020_(int slot);
    ItemStack m_7407_(int slot, int amount);
    ItemStack m_8016_(int slot);
    void m_6836_(int slot, ItemStack stack);
    boolean m_6542_(Player player);
    void m_6211_();
    int[] m_7071_(Direction side);
    boolean m_7155_(int slot, ItemStack stack, @Nullable Direction side);
    boolean m_7157_(int slot, ItemStack stack, Direction side);

    default boolean m_7013_(int slot, ItemStack stack) { return true; }
    default int m_6893_() { return 64; }
}
