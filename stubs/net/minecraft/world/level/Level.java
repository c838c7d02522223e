// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/** The host: block states and entities per position; placing, replacing, ticking, right-clicking. */
public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<BlockPos> neighbourUpdates = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> entities = new HashMap<>();

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    @Nullable
    public BlockEntity m_7702_(BlockPos pos) { return entities.get(pos); }

    /**
     * Only records the position, whereas Minecraft updates the neighbouring comparators.
     */
    public void m_46717_(BlockPos pos, Block block) { neighbourUpdates.add(pos); }

    public void place(BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        setBlock(pos, state);
        state.m_60734_().m_6402_(this, pos, state, placer, stack);
    }

    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = states.put(pos, state);
        if (old != null && old != state) {
            old.m_60734_().m_6810_(old, this, pos, state, false);
        }
        if (state.m_60734_() instanceof BaseEntityBlock block && !entities.containsKey(pos)) {
            BlockEntity entity = block.m_142194_(pos, state);
            entity.f_58857_ = this;
            entities.put(pos, entity);
        }
    }

    public void removeBlockEntity(BlockPos pos) { entities.remove(pos); }

    public InteractionResult use(BlockPos pos, Player player) {
        BlockState state = states.get(pos);
        return state.m_60734_().m_6227_(state, this, pos, player, InteractionHand.MAIN_HAND, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            for (BlockEntity entity : List.copyOf(entities.values())) {
                BlockState state = states.get(entity.f_58858_);
                BlockEntityTicker ticker = ((BaseEntityBlock) state.m_60734_()).m_142354_(this, state, (BlockEntityType) entity.type);
                if (ticker != null) {
                    ticker.tick(this, entity.f_58858_, state, entity);
                }
            }
        }
    }
}
