/*
 * Holds one output slot and a progress counter for a generator block. serverTick advances the
 * counter and, each time it reaches the block's interval, adds one of the block's generated item
 * to the slot. The stack, the counter (under Progress) and an optional custom name are saved and
 * restored with the tag. As a sided container it exposes slot 0 only through the bottom face and
 * only for extraction, and both insertion checks refuse every stack. The block class empties the
 * slot through m_8016_ when a player uses it, and spills the slot when the block is removed.
 */
package com.tallezo.oregens;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public final class OreGeneratorBlockEntity extends BlockEntity implements WorldlyContainer {
    /**
     * Shared array returned for the bottom face, so callers get the same instance every time.
     */
    private static final int[] OUTPUT_SLOT = {0};

    private final NonNullList<ItemStack> items = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private int progress;
    private Component customName;

    public OreGeneratorBlockEntity(BlockPos pos, BlockState state) {
        super(OreGensMod.ORE_GENERATOR.get(), pos, state);
    }

    static void serverTick(Level level, BlockPos pos, BlockState state, OreGeneratorBlockEntity generator) {
        // The tick does nothing unless the state's block is an OreGeneratorBlock, because the
        // interval and the item come from that block.
        if (state.m_60734_() instanceof OreGeneratorBlock block) {
            ItemStack output = generator.items.get(0);
            // Production pauses with progress untouched when the slot holds a different item or a
            // full stack. For example, with a maximum of 64, a stack of 64 blocks it and a stack
            // of 63 continues.
            if (!output.m_41619_()
                    && (!output.m_150930_(block.generatedItem().m_5456_())
                    || output.m_41613_() >= output.m_41741_())) {
                return;
            }

            // Progress is marked changed on every tick it advances, not only when an item is made.
            ++generator.progress;
            generator.m_6596_();
            // Worked example: with an interval of 1200, the counter rises from 0 to 1200 on the
            // 1200th counted tick, then resets to 0 and one item is added.
            if (generator.progress >= block.intervalTicks()) {
                generator.progress = 0;
                if (output.m_41619_()) {
                    generator.items.set(0, new ItemStack(block.generatedItem()));
                } else {
                    // output is the live stack held in the list, so growing it by one updates the
                    // slot directly.
                    output.m_41769_(1);
                }
                generator.m_6596_();
                level.m_46717_(pos, state.m_60734_());
            }
        }
    }

    public void setCustomName(Component customName) {
        this.customName = customName;
    }

    /**
     * Falls back to one fixed translation key when no name was set, and that key is the same for
     * every ore type.
     */
    public Component getName() {
        return this.customName != null
                ? this.customName
                : Component.m_237115_("container.oregens.iron_generator");
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, this.items);
        tag.m_128405_("Progress", this.progress);
        if (this.customName != null) {
            tag.m_128359_("CustomName", Component.Serializer.m_130703_(this.customName));
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Clearing first means a tag with no stored items leaves the slot empty instead of keeping
        // the old stack.
        this.items.clear();
        ContainerHelper.m_18980_(tag, this.items);
        this.progress = tag.m_128451_("Progress");
        // 8 is the string tag type
        if (tag.m_128425_("CustomName", 8)) {
            this.customName = Component.Serializer.m_130701_(tag.m_128461_("CustomName"));
        }
    }

    @Override
    public int m_6643_() {
        return 1;
    }

    @Override
    public boolean m_7983_() {
        return this.items.get(0).m_41619_();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return this.items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        // Splits up to amount from the slot and marks the entity changed only if anything was
        // removed.
        ItemStack stack = ContainerHelper.m_18969_(this.items, slot, amount);
        if (!stack.m_41619_()) {
            this.m_6596_();
        }
        return stack;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack stack = ContainerHelper.m_18966_(this.items, slot);
        if (!stack.m_41619_()) {
            this.m_6596_();
        }
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        this.items.set(slot, stack);
        // The stack is stored first and then trimmed in place to m_6893_, so the slot never holds
        // more than that limit.
        if (stack.m_41613_() > this.m_6893_()) {
            stack.m_41764_(this.m_6893_());
        }
        this.m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        // The player may use it only while the level still maps this position to this same entity
        // and m_20275_ from the block centre (each coordinate plus 0.5) is at most 64.0.
        return this.f_58857_ != null
                && this.f_58857_.m_7702_(this.f_58858_) == this
                && player.m_20275_(this.f_58858_.m_123341_() + 0.5, this.f_58858_.m_123342_() + 0.5, this.f_58858_.m_123343_() + 0.5) <= 64.0;
    }

    @Override
    public void m_6211_() {
        this.items.clear();
        this.m_6596_();
    }

    @Override
    public int[] m_7071_(Direction side) {
        // Only the bottom face reports slot 0. Every other face gets an empty array, so automation
        // can reach the slot only from below.
        return side == Direction.DOWN ? OUTPUT_SLOT : new int[0];
    }

    @Override
    public boolean m_7155_(int slot, ItemStack stack, @Nullable Direction side) {
        // Insertion is refused from every side, including a null side.
        return false;
    }

    @Override
    public boolean m_7157_(int slot, ItemStack stack, Direction side) {
        // Extraction of any stack is allowed only through the bottom face, which matches m_7071_.
        return side == Direction.DOWN;
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        // Rejects every stack, so the slot is filled only by serverTick or m_6836_.
        return false;
    }
}
