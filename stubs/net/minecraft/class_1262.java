// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

import java.util.List;

public final class class_1262 {
    public static void method_5426(class_2487 tag, class_2371<class_1799> items) {
        // Keeps copies of all slots, empty ones included, as a plain list under Items, not as
        // slot-numbered NBT.
        tag.values.put("Items", items.stream().map(class_1799::copy).toList());
    }

    public static void method_5429(class_2487 tag, class_2371<class_1799> items) {
        if (tag.values.get("Items") instanceof List<?> saved) {
            for (int slot = 0; slot < Math.min(saved.size(), items.size()); slot++) {
                items.set(slot, ((class_1799) saved.get(slot)).copy());
            }
        }
    }

    public static class_1799 method_5430(List<class_1799> items, int slot, int amount) {
        return slot >= 0 && slot < items.size() && amount > 0 ? items.get(slot).split(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> items, int slot) {
        return slot >= 0 && slot < items.size() ? items.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }
}
