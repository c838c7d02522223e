// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

public abstract class class_2586 {
    public final class_2591<?> type;
    public final class_2338 field_11867;
    public class_1937 field_11863;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
    }

    /** Set when the entity asks to be saved. */
    public boolean changed;
    /**
     * Only sets changed, whereas Minecraft marks the chunk and updates comparators.
     */
    public void method_5431() { changed = true; }

    protected void method_11007(class_2487 tag) { }
    public void method_11014(class_2487 tag) { }

    public final class_2487 save() {
        class_2487 tag = new class_2487();
        method_11007(tag);
        return tag;
    }
}
