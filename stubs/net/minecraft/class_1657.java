// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

public class class_1657 extends class_1309 {
    public final class_2371<class_1799> inventory = class_2371.method_10213(36, class_1799.field_8037);
    private final class_1937 level;
    private final double x;
    private final double y;
    private final double z;

    public class_1657(class_1937 level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Goes through slots in index order and matches by item only, whereas the real inventory tops
     * up matching stacks first.
     */
    public boolean method_7270(class_1799 stack) {
        for (int slot = 0; slot < inventory.size() && !stack.method_7960(); slot++) {
            class_1799 held = inventory.get(slot);
            if (held.method_7960()) {
                inventory.set(slot, stack.split(stack.method_7947()));
            } else if (held.method_31574(stack.item)) {
                held.method_7933(stack.split(held.method_7914() - held.method_7947()).method_7947());
            }
        }
        return stack.method_7960();
    }

    public void method_7328(class_1799 stack, boolean retainOwnership) { level.drops.add(stack); }

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
}
