// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * These are maps here, whereas Minecraft's fields are registry keys.
 */
public final class Registries {
    public static final Map<String, Block> f_256747_ = new LinkedHashMap<>();
    public static final Map<String, Item> f_256913_ = new LinkedHashMap<>();
    public static final Map<String, BlockEntityType<?>> f_256922_ = new LinkedHashMap<>();
    public static final Map<String, CreativeModeTab> f_279569_ = new LinkedHashMap<>();
}
