// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    public final class_1792 item;
    private int count;
    /**
     * The custom name is a plain field here, not NBT, so method_31577 compares only item and name.
     */
    private class_2561 name;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public static boolean method_31577(class_1799 first, class_1799 second) {
        return first.item == second.item && java.util.Objects.equals(first.name, second.name);
    }

    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public int method_7914() { return item.maxCount; }
    public void method_7933(int amount) { count += amount; }
    public void method_7939(int count) { this.count = count; }
    public boolean method_7938() { return name != null; }
    public class_2561 method_7964() { return name; }
    public void setName(class_2561 name) { this.name = name; }

    public class_1799 copy() {
        class_1799 copy = new class_1799(item, count);
        copy.name = name;
        return copy;
    }

    public class_1799 split(int amount) {
        class_1799 part = copy();
        part.count = Math.min(amount, method_7947());
        count -= part.count;
        return part;
    }
}
