// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public abstract class BlockEntity {
    public final BlockEntityType<?> type;
    public final BlockPos f_58858_;
    @Nullable
    public Level f_58857_;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
    }

    /** Set when the entity asks to be saved. */
    public boolean changed;
    /**
     * Only sets changed, whereas Minecraft marks the chunk and updates comparators.
     */
    public void m_6596_() { changed = true; }

    protected void m_183515_(CompoundTag tag) { }
    public void m_142466_(CompoundTag tag) { }

    public final CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
