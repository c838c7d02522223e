/*
 * Defines a generator block that carries its own tick interval and output item, uses a short box
 * for both shape overrides, and attaches an OreGeneratorBlockEntity that holds what it produces.
 * Ticking is wired only when level.field_9236 is false, and then goes to
 * OreGeneratorBlockEntity.serverTick, which reads intervalTicks and generatedItem back from the
 * block in the current state. Using the block moves the stored stack to the player, placing it
 * copies a named stack's name into the entity, and replacing it with a different block hands the
 * entity's contents to class_1264.method_5451 before the superclass runs.
 */
package com.tallezo.oregens.fabric;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

public final class OreGeneratorBlock extends class_2237 {
    /**
     * Full-width footprint, 4.2 units high out of 16; both shape overrides below return this same
     * shape, so they always agree.
     */
    private static final class_265 SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 4.2, 16.0);

    /**
     * Number of counted ticks needed per produced item; the values OreGensFabric passes run from
     * 40 to 1200.
     */
    private final int intervalTicks;
    private final class_1935 generatedItem;

    OreGeneratorBlock(final int intervalTicks, final class_1935 generatedItem, final class_4970.class_2251 properties) {
        super(properties);
        this.intervalTicks = intervalTicks;
        this.generatedItem = generatedItem;
    }

    int intervalTicks() {
        return intervalTicks;
    }

    class_1935 generatedItem() {
        return generatedItem;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new OreGeneratorBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(
        final class_1937 level,
        final class_2680 state,
        final class_2591<T> type
    ) {
        // No ticker is returned when level.field_9236 is set, so serverTick only runs where it is
        // false.
        return level.field_9236 ? null : class_2237.method_31618(
            type,
            OreGensFabric.ORE_GENERATOR,
            (tickLevel, tickPos, tickState, tickEntity) -> OreGeneratorBlockEntity.serverTick(
                tickLevel,
                tickPos,
                tickState,
                tickEntity
            )
        );
    }

    @Override
    public class_1269 method_9534(
        class_2680 state,
        class_1937 level,
        class_2338 pos,
        class_1657 player,
        class_1268 hand,
        class_3965 hit
    ) {
        // Returns field_5811 without acting when the position holds no OreGeneratorBlockEntity.
        if (!(level.method_8321(pos) instanceof OreGeneratorBlockEntity generator)) {
            return class_1269.field_5811;
        }

        // Only the side where field_9236 is false touches the inventory: method_5441(0) removes
        // the whole stored stack, and if method_7270 returns false the stack goes to method_7328,
        // so it is passed on rather than dropped by this method.
        if (!level.field_9236) {
            final class_1799 stored = generator.method_5441(0);
            if (!stored.method_7960() && !player.method_7270(stored)) {
                player.method_7328(stored, false);
            }
        }

        // The result depends only on field_9236, so it is the same whether or not the slot held
        // anything.
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    public void method_9567(
        final class_1937 level,
        final class_2338 pos,
        final class_2680 state,
        final class_1309 placer,
        final class_1799 stack
    ) {
        super.method_9567(level, pos, state, placer, stack);
        // The name is copied only when method_7938 is true; it is what method_11007 later saves as
        // CustomName.
        if (stack.method_7938() && level.method_8321(pos) instanceof OreGeneratorBlockEntity generator) {
            generator.setCustomName(stack.method_7964());
        }
    }

    @Override
    public void method_9536(
        class_2680 state,
        class_1937 level,
        class_2338 pos,
        class_2680 newState,
        boolean moving
    ) {
        // Runs only when the new state's block differs from this one, so a state change within the
        // same block keeps the stored items.
        if (!state.method_27852(newState.method_26204())
            && level.method_8321(pos) instanceof OreGeneratorBlockEntity generator) {
            // Contents are handed out only on a class_3218, while method_8455 still notifies
            // neighbours on either side.
            if (level instanceof class_3218 serverLevel) {
                class_1264.method_5451(serverLevel, pos, generator);
            }
            level.method_8455(pos, this);
        }
        // The superclass call comes last so the lookups above still run against the current entity
        // at pos.
        super.method_9536(state, level, pos, newState, moving);
    }
}
