// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockEntityType<T extends BlockEntity> {
    public final Set<Block> validBlocks;

    private BlockEntityType(Set<Block> validBlocks) { this.validBlocks = validBlocks; }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        private final Set<Block> validBlocks;
        private Builder(Set<Block> validBlocks) { this.validBlocks = validBlocks; }
            /**
             * The factory is dropped here, unlike Minecraft, whose builder keeps it so the type
             * can create block entities.
             */
            public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<T> factory, Block... validBlocks) {
            return new Builder<>(Set.of(validBlocks));
        }
        public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(validBlocks); }
    }
}
