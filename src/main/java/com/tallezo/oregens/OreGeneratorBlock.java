/*
 * Defines a low, model-rendered block that owns an OreGeneratorBlockEntity and carries the tick
 * interval and produced item that the entity reads on every tick. A ticker is returned only when
 * level.f_46443_ is false, and that ticker delegates to OreGeneratorBlockEntity.serverTick. Using
 * the block empties the single output slot into the player and drops whatever does not fit.
 * Placing a named stack copies its name onto the entity, and replacing the block with a different
 * one spills the stored items first.
 */
package com.tallezo.oregens;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public final class OreGeneratorBlock extends BaseEntityBlock {
    /**
     * Spans the full width and depth but is only 4.2 of 16 units tall. Both shape overrides below
     * return it, so the two shapes always match.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 4.2, 16.0);

    /**
     * These are ticks of progress needed per item. serverTick increments its counter before
     * comparing with >=, so a value of 1 or less yields an item on every tick.
     */
    private final int intervalTicks;
    private final ItemLike generatedItem;

    public OreGeneratorBlock(int interval, ItemLike generatedItem, BlockBehaviour.Properties properties) {
        super(properties);
        this.intervalTicks = interval;
        this.generatedItem = generatedItem;
    }

    int intervalTicks() {
        return this.intervalTicks;
    }

    ItemLike generatedItem() {
        return this.generatedItem;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new OreGeneratorBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // m_152132_ receives the requested type and ORE_GENERATOR. The lambda adapts the generic
        // ticker signature to serverTick.
        return level.f_46443_ ? null : m_152132_(
                type,
                OreGensMod.ORE_GENERATOR.get(),
                (tickLevel, tickPos, tickState, tickEntity) -> OreGeneratorBlockEntity.serverTick(tickLevel, tickPos, tickState, tickEntity)
        );
    }

    @Override
    public InteractionResult m_6227_(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit) {
        // Returns PASS when the position holds no generator entity, which leaves the use to other
        // handling.
        if (!(level.m_7702_(pos) instanceof OreGeneratorBlockEntity generator)) {
            return InteractionResult.PASS;
        }
        if (!level.f_46443_) {
            // m_8016_ takes the whole stack from slot 0 and marks the entity changed only when
            // something was removed, so using an empty generator gives nothing.
            ItemStack stack = generator.m_8016_(0);
            // Hand the output to the player, dropping it if the inventory is full.
            if (!stack.m_41619_() && !player.m_36356_(stack)) {
                player.m_36176_(stack, false);
            }
        }
        // The result depends only on f_46443_, so each side reports the same outcome whether or
        // not anything was taken.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        // Only a stack that passes m_41788_ has its name copied. The entity keeps that name and
        // saves it under CustomName.
        if (stack.m_41788_() && level.m_7702_(pos) instanceof OreGeneratorBlockEntity generator) {
            generator.setCustomName(stack.m_41786_());
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        // The spill runs only when the new state's block differs, so a state change on the same
        // block keeps the stored items.
        if (!state.m_60713_(newState.m_60734_())) {
            if (level.m_7702_(pos) instanceof OreGeneratorBlockEntity generator) {
                if (level instanceof ServerLevel serverLevel) {
                    // Items are dropped only on a ServerLevel, but m_46717_ is called with this
                    // block on either side.
                    Containers.m_19002_(serverLevel, pos, generator);
                }
                level.m_46717_(pos, this);
            }
        }
        // super runs after the spill, while m_7702_ can still find the entity whose items are
        // being dropped.
        super.m_6810_(state, level, pos, newState, moving);
    }
}
