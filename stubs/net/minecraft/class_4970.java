// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

public abstract class class_4970 {
    protected class_4970(class_2251 settings) { }

    /** The stand-in neither renders nor mines: settings are not kept. */
    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_31710(class_3620 color) { return this; }
        public class_2251 method_9632(float value) { return this; }
        public class_2251 method_29292() { return this; }
        public class_2251 method_22488() { return this; }
    }
}
