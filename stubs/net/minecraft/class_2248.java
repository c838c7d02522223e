// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    public class_1792 item;

    public class_2248(class_2251 settings) { super(settings); }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    /**
     * This gives null until item is assigned, whereas Minecraft gives air for a block with no
     * item.
     */
    @Override
    public class_1792 method_8389() { return item; }

    public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    }

    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_9530(state, level, pos, context);
    }

    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) { }

    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moving) {
        if (!state.method_27852(newState.method_26204())) {
            level.removeBlockEntity(pos);
        }
    }
}
