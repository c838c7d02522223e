/*
 * Holds one output slot for a generator block, counts ticks toward the next item and lets the slot
 * be emptied only from the down side. serverTick, reached through the ticker set up in
 * OreGeneratorBlock, takes the interval and item from the block of the current state, pauses while
 * the hopper below is full or the slot cannot take another item, and otherwise counts up to the
 * interval, then adds one item and starts again. Items, Progress and an optional CustomName are
 * written by method_11007 and read back by method_11014.
 */
package com.tallezo.oregens.fabric;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2614;
import net.minecraft.class_2680;

public final class OreGeneratorBlockEntity extends class_2586 implements class_1278 {
    /**
     * One shared array returned for the down side; callers all get this same instance.
     */
    private static final int[] OUTPUT_SLOT = { 0 };

    /**
     * Fixed size of one, starting as class_1799.field_8037; slot 0 is the only slot in use.
     */
    private final class_2371<class_1799> items = class_2371.method_10213(1, class_1799.field_8037);
    /**
     * Ticks counted toward the next item; reset to 0 after each one and saved as Progress.
     */
    private int progress;
    private class_2561 customName;

    public OreGeneratorBlockEntity(final class_2338 pos, final class_2680 state) {
        super(OreGensFabric.ORE_GENERATOR, pos, state);
    }

    static void serverTick(
        final class_1937 level,
        final class_2338 pos,
        final class_2680 state,
        final OreGeneratorBlockEntity generator
    ) {
        // Interval and item come from the block, so a state whose block is not an
        // OreGeneratorBlock is skipped.
        if (!(state.method_26204() instanceof OreGeneratorBlock block)) {
            return;
        }

        // While the hopper below has no room, progress is frozen rather than counting up.
        if (OreGeneratorBlockEntity
            .isHopperBelowFull(level, pos, new class_1799(block.generatedItem()))) {
            return;
        }

        final class_1799 output = generator.items.get(0);
        // Stops when the slot holds another item or is already at method_7914; with a limit of 64
        // and a count of 64, progress stays put until something is taken out.
        if (!output.method_7960()
            && (!output.method_31574(block.generatedItem().method_8389())
            || output.method_7947() >= output.method_7914())) {
            return;
        }

        // Marked dirty on every counted tick so the saved Progress follows the counter.
        generator.progress++;
        generator.method_5431();
        // With intervalTicks of 40, counted ticks 1 to 39 return here and the 40th goes on to
        // produce an item.
        if (generator.progress < block.intervalTicks()) {
            return;
        }

        generator.progress = 0;
        // An empty slot gets a fresh one-item stack; otherwise the existing stack, which the check
        // above showed matches and has room, grows by one.
        if (output.method_7960()) {
            generator.items.set(0, new class_1799(block.generatedItem()));
        } else {
            output.method_7933(1);
        }
        generator.method_5431();
        // Neighbours of pos are notified after each produced item.
        level.method_8455(pos, state.method_26204());
    }

    // True only when a hopper sits below and has no slot that could take the generated item.
    private static boolean isHopperBelowFull(
        final class_1937 level,
        final class_2338 pos,
        final class_1799 generatedStack
    ) {
        // Only the block entity at pos.method_10074() counts; anything that is not a class_2614
        // means not full.
        if (!(level.method_8321(pos.method_10074()) instanceof class_2614 hopper)) {
            return false;
        }

        // Any empty slot, or a matching stack below both its own limit and method_5444, counts as
        // room; a count of 63 with both limits at 64 still returns false.
        for (int slot = 0; slot < hopper.method_5439(); slot++) {
            final class_1799 stack = hopper.method_5438(slot);
            if (stack.method_7960()) {
                return false;
            }
            if (class_1799.method_31577(stack, generatedStack)
                && stack.method_7947() < Math.min(stack.method_7914(), hopper.method_5444())) {
                return false;
            }
        }

        return true;
    }

    void setCustomName(final class_2561 name) {
        this.customName = name;
    }

    @Override
    protected void method_11007(final class_2487 tag) {
        super.method_11007(tag);
        class_1262.method_5426(tag, this.items);
        tag.method_10569("Progress", this.progress);
        if (this.customName != null) {
            tag.method_10582("CustomName", class_2561.class_2562.method_10867(this.customName));
        }
    }

    @Override
    public void method_11014(final class_2487 tag) {
        super.method_11014(tag);
        // The list is emptied first, so it holds only what method_5429 reads from the tag.
        this.items.clear();
        class_1262.method_5429(tag, this.items);
        this.progress = tag.method_10550("Progress");
        // CustomName is read only when method_10573 accepts the entry with 8; otherwise customName
        // keeps its previous value.
        if (tag.method_10573("CustomName", 8)) {
            this.customName = class_2561.class_2562.method_10877(tag.method_10558("CustomName"));
        }
    }

    @Override
    public int method_5439() {
        return 1;
    }

    @Override
    public boolean method_5442() {
        return this.items.get(0).method_7960();
    }

    @Override
    public class_1799 method_5438(final int slot) {
        return this.items.get(slot);
    }

    @Override
    public class_1799 method_5434(final int slot, final int amount) {
        // Marked dirty only when something was actually removed.
        final class_1799 result = class_1262.method_5430(this.items, slot, amount);
        if (!result.method_7960()) {
            this.method_5431();
        }
        return result;
    }

    @Override
    public class_1799 method_5441(final int slot) {
        final class_1799 result = class_1262.method_5428(this.items, slot);
        if (!result.method_7960()) {
            this.method_5431();
        }
        return result;
    }

    @Override
    public void method_5447(final int slot, final class_1799 stack) {
        // The given stack object itself is stored and then trimmed to method_5444 if larger, so
        // the caller's stack is changed too.
        this.items.set(slot, stack);
        if (stack.method_7947() > this.method_5444()) {
            stack.method_7939(this.method_5444());
        }
        this.method_5431();
    }

    @Override
    public boolean method_5443(final class_1657 player) {
        // Needs the world to be set, this entity to still be the one at its position, and
        // method_5649 to the block centre to be at most 64.0.
        return this.field_11863 != null
            && this.field_11863.method_8321(this.field_11867) == this
            && player.method_5649(
            this.field_11867.method_10263() + 0.5,
            this.field_11867.method_10264() + 0.5,
            this.field_11867.method_10260() + 0.5
        ) <= 64.0;
    }

    @Override
    public void method_5448() {
        this.items.clear();
        this.method_5431();
    }

    @Override
    public int[] method_5494(final class_2350 side) {
        // Only field_11033 exposes slot 0; any other side gets an empty array.
        return side == class_2350.field_11033 ? OreGeneratorBlockEntity.OUTPUT_SLOT : new int[0];
    }

    @Override
    public boolean method_5492(final int slot, final class_1799 stack, final class_2350 side) {
        // Insertion is refused from every side, and method_5437 below also returns false, so the
        // slot cannot be filled through these checks.
        return false;
    }

    @Override
    public boolean method_5493(final int slot, final class_1799 stack, final class_2350 side) {
        // Extraction is allowed only toward field_11033, matching method_5494.
        return side == class_2350.field_11033;
    }

    @Override
    public boolean method_5437(final int slot, final class_1799 stack) {
        return false;
    }
}
