// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    /**
     * This is null for an empty stack, whereas Minecraft gives air, so m_41741_ throws on an empty
     * stack here.
     */
    public final Item item;
    private int count;
    private Component name;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_150930_(Item item) { return this.item == item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public int m_41741_() { return item.maxStackSize; }
    public void m_41769_(int amount) { count += amount; }
    public void m_41764_(int count) { this.count = count; }
    public boolean m_41788_() { return name != null; }
    public Component m_41786_() { return name; }
    public void setName(Component name) { this.name = name; }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.name = name;
        return copy;
    }

    public ItemStack split(int amount) {
        ItemStack part = copy();
        part.count = Math.min(amount, m_41613_());
        count -= part.count;
        return part;
    }
}
