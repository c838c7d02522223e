// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final NonNullList<ItemStack> inventory = NonNullList.m_122780_(36, ItemStack.f_41583_);
    private final Level level;
    private final double x;
    private final double y;
    private final double z;

    public Player(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean m_36356_(ItemStack stack) {
        for (int slot = 0; slot < inventory.size() && !stack.m_41619_(); slot++) {
            ItemStack held = inventory.get(slot);
            if (held.m_41619_()) {
                inventory.set(slot, stack.split(stack.m_41613_()));
            } else if (held.m_150930_(stack.item)) {
                held.m_41769_(stack.split(held.m_41741_() - held.m_41613_()).m_41613_());
            }
        }
        return stack.m_41619_();
    }

    /**
     * Adds the stack to the level's drops, whereas Minecraft throws out an item entity.
     */
    public void m_36176_(ItemStack stack, boolean randomly) { level.drops.add(stack); }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
}
