// Example, outside the mod's jar: plays the host's part for both loaders in the stand-in host of stubs/.
package example;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import com.tallezo.oregens.OreGensMod;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Arguments: a generator name (default iron_generator_level_7) and a tick count (default 40). */
public final class Example {
    /**
     * Runs one scenario per loader: load the mod, list what it registered, place the named
     * generator at 0, 64, 0, tick the level, right-click it with a player just above, and print
     * what slot 0 of that player's inventory then holds.
     */
    public static void main(String[] args) throws Exception {
        String name = args.length > 0 ? args[0] : "iron_generator_level_7";
        // A second argument that is not an integer makes Integer.parseInt throw before anything
        // loads; with no arguments the run is iron_generator_level_7 for 40 ticks.
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 40;

        FMLJavaModLoadingContext.load(OreGensMod.class);
        CreativeModeTab tab = Registries.f_279569_.get("oregens:ore_generators");
        print("Forge", Registries.f_256747_, tab.title.translate(), tab.displayItems().stream().map(stack -> stack.item).toList(), Registries.f_256913_);
        Block block = Registries.f_256747_.get("oregens:" + name);
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.place(pos, new BlockState(block), null, new ItemStack(block));
        level.tick(ticks);
        Player player = new Player(level, 0.5, 65.0, 0.5);
        // fieldOf maps the slot's item back to the name of the public field of Items that holds
        // that object, so the line shows a field name and not an object's toString.
        System.out.printf("Forge: %s, %d ticks, right-click %s, the player has %d %s%n", name, ticks, level.use(pos, player),
                player.inventory.get(0).m_41613_(), fieldOf(Items.class, player.inventory.get(0).item));

        // The Fabric half repeats the same steps through the fabric.mod.json entrypoints and the
        // class_7923 registries, keyed by class_2960 ids instead of plain strings.
        ModInitializer.loadEntrypoints();
        class_1761 group = class_7923.field_44687.entries.get(new class_2960("oregens", "ore_generators"));
        print("Fabric", class_7923.field_41175.entries, group.title.translate(), group.displayItems().stream().map(stack -> stack.item).toList(), class_7923.field_41178.entries);
        class_2248 generator = class_7923.field_41175.entries.get(new class_2960("oregens", name));
        class_3218 world = new class_3218();
        class_2338 at = new class_2338(0, 64, 0);
        world.place(at, new class_2680(generator), null, new class_1799(generator));
        world.tick(ticks);
        class_1657 fabricPlayer = new class_1657(world, 0.5, 65.0, 0.5);
        System.out.printf("Fabric: %s, %d ticks, right-click %s, the player has %d %s%n", name, ticks, world.use(at, fabricPlayer),
                fabricPlayer.inventory.get(0).method_7947(), fieldOf(class_1802.class, fabricPlayer.inventory.get(0).item));
    }

    /**
     * Each tab entry is matched to its registry key by identity (==), scanning the whole item map
     * once per entry; an entry that no registered item matches prints as ?.
     */
    private static void print(String loader, Map<?, ?> blocks, String title, List<?> entries, Map<?, ?> items) {
        System.out.printf("%s: %d blocks, %d items; tab %s lists %s%n", loader, blocks.size(), items.size(), title,
                entries.stream().map(entry -> items.entrySet().stream().filter(item -> item.getValue() == entry)
                        .map(item -> item.getKey().toString()).findFirst().orElse("?")).toList());
    }

    /**
     * Reads every public field of items with get(null) and returns the name of the first whose
     * value is the very same object as item, or the string nothing when none is.
     */
    private static String fieldOf(Class<?> items, Object item) throws IllegalAccessException {
        for (Field field : items.getFields()) {
            if (field.get(null) == item) {
                return field.getName();
            }
        }
        return "nothing";
    }
}
