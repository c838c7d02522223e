// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** The item group is its own builder. */
public final class class_1761 {
    public class_2561 title;
    public Supplier<class_1799> icon;
    private DisplayItems entries;

    /**
     * Runs the entries callback anew on every call with null parameters; the real group keeps
     * stacks filled in by an update.
     */
    public List<class_1799> displayItems() {
        List<class_1799> items = new ArrayList<>();
        entries.accept(null, item -> items.add(new class_1799(item)));
        return items;
    }

    public class_1761 method_47321(class_2561 title) {
        this.title = title;
        return this;
    }

    public class_1761 method_47320(Supplier<class_1799> icon) {
        this.icon = icon;
        return this;
    }

    public class_1761 method_47317(DisplayItems entries) {
        this.entries = entries;
        return this;
    }

    public class_1761 method_47324() { return this; }

    public interface Output {
        void method_45421(class_1935 item);
    }

    public interface DisplayItems {
        void accept(Object parameters, Output output);
    }
}
