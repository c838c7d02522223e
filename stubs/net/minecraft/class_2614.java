// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

public class class_2614 extends class_2586 {
    public final class_2371<class_1799> items = class_2371.method_10213(5, class_1799.field_8037);

    /**
     * The type is null here, whereas Minecraft passes the hopper's type.
     */
    public class_2614(class_2338 pos, class_2680 state) { super(null, pos, state); }
    public int method_5439() { return items.size(); }
    public class_1799 method_5438(int slot) { return items.get(slot); }
    public int method_5444() { return 64; }
}
