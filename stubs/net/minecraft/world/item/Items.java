// Stand-in for Minecraft 1.20.1 (Forge names), not the real code.
package net.minecraft.world.item;

/**
 * Default-settings items, never registered, unlike the game's registered items.
 */
public final class Items {
    public static final Item f_42416_ = new Item(new Item.Properties());
    public static final Item f_42415_ = new Item(new Item.Properties());
    public static final Item f_42616_ = new Item(new Item.Properties());
    public static final Item f_42417_ = new Item(new Item.Properties());
    public static final Item f_42413_ = new Item(new Item.Properties());
    public static final Item f_42534_ = new Item(new Item.Properties());
    public static final Item f_42451_ = new Item(new Item.Properties());
    public static final Item f_42418_ = new Item(new Item.Properties());
}
