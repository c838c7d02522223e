// Stand-in for Minecraft 1.20.1 (Fabric names), not the real code.
package net.minecraft;

import java.util.Set;

public final class class_2591<T extends class_2586> {
    public final Set<class_2248> validBlocks;

    public class_2591(Set<class_2248> validBlocks) { this.validBlocks = validBlocks; }
}
