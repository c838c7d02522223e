// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The host: block states and entities per position; placing, replacing, ticking, right-clicking. */
public class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final List<class_1799> drops = new ArrayList<>();
    public final List<class_2338> neighbourUpdates = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> entities = new HashMap<>();

    public class_1937(boolean client) { this.field_9236 = client; }
    public class_2586 method_8321(class_2338 pos) { return entities.get(pos); }
    /**
     * Only records the position, whereas Minecraft updates the neighbouring comparators.
     */
    public void method_8455(class_2338 pos, class_2248 block) { neighbourUpdates.add(pos); }

    public void place(class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        setBlock(pos, state);
        state.method_26204().method_9567(this, pos, state, placer, stack);
    }

    public void setBlock(class_2338 pos, class_2680 state) {
        class_2680 old = states.put(pos, state);
        if (old != null && old != state) {
            old.method_26204().method_9536(old, this, pos, state, false);
        }
        if (state.method_26204() instanceof class_2237 block && !entities.containsKey(pos)) {
            setBlockEntity(block.method_10123(pos, state));
        }
    }

    public void setBlockEntity(class_2586 entity) {
        entity.field_11863 = this;
        entities.put(entity.field_11867, entity);
    }

    public void removeBlockEntity(class_2338 pos) { entities.remove(pos); }

    public class_1269 use(class_2338 pos, class_1657 player) {
        class_2680 state = states.get(pos);
        return state.method_26204().method_9534(state, this, pos, player, class_1268.field_5808, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            for (class_2586 entity : List.copyOf(entities.values())) {
                class_2680 state = states.get(entity.field_11867);
                if (state != null && state.method_26204() instanceof class_2237 block) {
                    class_5558 ticker = block.method_31645(this, state, (class_2591) entity.type);
                    if (ticker != null) {
                        ticker.tick(this, entity.field_11867, state, entity);
                    }
                }
            }
        }
    }
}
