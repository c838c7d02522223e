// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

/**
 * This one interface carries methods that the real one inherits from its parent.
 */
public interface class_1278 {
    int method_5439();
    boolean method_5442();
    class_1799 method_5438(int slot);
    class_1799 method_5434(int slot, int amount);
    class_1799 method_5441(int slot);
    void method_5447(int slot, class_1799 stack);
    boolean method_5443(class_1657 player);
    void method_5448();
    int[] method_5494(class_2350 side);
    boolean method_5492(int slot, class_1799 stack, class_2350 side);
    boolean method_5493(int slot, class_1799 stack, class_2350 side);

    default boolean method_5437(int slot, class_1799 stack) { return true; }
    default int method_5444() { return 64; }
}
