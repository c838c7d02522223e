// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

public class class_1792 implements class_1935 {
    /**
     * Settings ignored: every item stacks to 64.
     */
    public final int maxCount = 64;

    public class_1792(class_1793 settings) { }

    @Override
    public class_1792 method_8389() { return this; }

    public static class class_1793 {
    }
}
