// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

public final class class_1264 {
    public static void method_5451(class_1937 level, class_2338 pos, class_1278 inventory) {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5441(slot);
            if (!stack.method_7960()) {
                // Records the stack itself instead of spawning item entities.
                level.drops.add(stack);
            }
        }
    }
}
