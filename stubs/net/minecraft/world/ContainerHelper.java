// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
    /**
     * Copies every slot, empty ones too, whereas Minecraft saves only non-empty stacks, each with
     * its slot.
     */
    public static void m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        tag.values.put("Items", items.stream().map(ItemStack::copy).toList());
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        if (tag.values.get("Items") instanceof List<?> saved) {
            for (int slot = 0; slot < Math.min(saved.size(), items.size()); slot++) {
                items.set(slot, ((ItemStack) saved.get(slot)).copy());
            }
        }
    }

    public static ItemStack m_18969_(List<ItemStack> items, int slot, int amount) {
        return slot >= 0 && slot < items.size() && amount > 0 ? items.get(slot).split(amount) : ItemStack.f_41583_;
    }

    public static ItemStack m_18966_(List<ItemStack> items, int slot) {
        return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_;
    }
}
