package com.tallezo.oregens.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2614;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OreGensFabricTest {
    private static final class_2338 POS = new class_2338(-4, 70, 9);
    private static final class_2680 STONE = new class_2680(new class_2248(class_4970.class_2251.method_9637()));
    private static final class_1799 FULL = new class_1799(class_1802.field_8620, 64);
    private static class_2248 iron7;

    @BeforeAll
    static void start() throws Exception {
        ModInitializer.loadEntrypoints();
        iron7 = OreGensFabric.GENERATORS.get(6);
    }

    private static OreGeneratorBlockEntity place(class_1937 level, class_2248 block, class_1799 stack) {
        level.place(POS, new class_2680(block), null, stack);
        return (OreGeneratorBlockEntity) level.method_8321(POS);
    }

    @Test
    void startRegistersEachGeneratorItsItemTheEntityTypeAndTheItemGroup() {
        List<class_2960> ids = new ArrayList<>();
        // Nine materials, gunpowder added to the Forge eight, times 7 levels give 63 ids; blocks
        // and items must be registered under exactly these keys in this order.
        for (String material : List.of("iron", "diamond", "emerald", "gold", "coal", "lapis", "redstone", "netherite", "gunpowder")) {
            for (int level = 1; level <= 7; level++) {
                ids.add(new class_2960("oregens", material + "_generator_level_" + level));
            }
        }
        assertEquals(ids, List.copyOf(class_7923.field_41175.entries.keySet()));
        assertEquals(ids, List.copyOf(class_7923.field_41178.entries.keySet()));
        assertEquals(Set.copyOf(OreGensFabric.GENERATORS),
                class_7923.field_41181.entries.get(new class_2960("oregens", "ore_generator")).validBlocks);
        class_1761 group = class_7923.field_44687.entries.get(new class_2960("oregens", "ore_generators"));
        assertEquals(class_2561.method_43471("itemGroup.oregens"), group.title);
        // The group's icon must be the first id's item, and its entries must list every registered
        // item in registry order.
        assertSame(class_7923.field_41178.entries.get(ids.get(0)), group.icon.get().item);
        assertEquals(List.copyOf(class_7923.field_41178.entries.values()), group.displayItems().stream().map(stack -> stack.item).toList());
    }

    @Test
    void aGeneratorYieldsOneItemEachIntervalOnTheServerWhileThereIsRoom() {
        class_3218 level = new class_3218();
        OreGeneratorBlockEntity generator = place(level, OreGensFabric.GENERATORS.get(58), class_1799.field_8037);
        // Index 58 yields every 600 ticks: after 599 ticks method_5442 still holds, the 600th tick
        // puts field_8054 in slot 0 with one neighbour update, and 600 more ticks give a count of
        // 2.
        level.tick(599);
        assertTrue(generator.method_5442());
        level.tick(1);
        assertTrue(generator.method_5438(0).method_31574(class_1802.field_8054));
        assertEquals(List.of(POS), level.neighbourUpdates);
        level.tick(600);
        assertEquals(2, generator.method_5438(0).method_7947());

        // Another item, or a full stack, stalls the count, which then resumes mid-interval.
        level.tick(25);
        generator.method_5447(0, new class_1799(class_1802.field_8477));
        level.tick(100);
        generator.method_5447(0, new class_1799(class_1802.field_8054, 64));
        level.tick(100);
        assertEquals(64, generator.method_5441(0).method_7947());
        // The 25 kept ticks plus 574 make 599, one short of 600, so the slot stays empty until the
        // next tick.
        level.tick(574);
        assertTrue(generator.method_5442());
        level.tick(1);
        assertEquals(1, generator.method_5438(0).method_7947());

        class_1937 client = new class_1937(true);
        place(client, iron7, class_1799.field_8037);
        // The class_1937 built with true yields nothing in 80 ticks, where iron level 7 would make
        // 2 on a class_3218.
        client.tick(80);
        assertTrue(client.method_8321(POS) instanceof OreGeneratorBlockEntity idle && idle.method_5442());
    }

    @Test
    void aHopperBelowWithNoRoomStallsTheCountAndKeepsItsProgress() {
        class_3218 level = new class_3218();
        OreGeneratorBlockEntity generator = place(level, iron7, class_1799.field_8037);
        // 30 of iron level 7's 40 ticks pass before the hopper is added below.
        level.tick(30);
        class_2614 hopper = new class_2614(POS.method_10074(), STONE);
        // Every hopper slot holds 64 of field_8620 except slot 1, which holds a single field_8477,
        // so the hopper has no room for the generator's item.
        Collections.fill(hopper.items, FULL);
        hopper.items.set(1, new class_1799(class_1802.field_8477));
        level.setBlockEntity(hopper);
        level.tick(100);
        // The 100 ticks with no room below add nothing, even though the generator's own slot is
        // empty.
        assertTrue(generator.method_5442());
        hopper.items.set(2, new class_1799(class_1802.field_8620, 63));
        level.tick(10);
        // One free place in hopper slot 2 lets the count resume: 30 + 10 = 40 yields the first
        // item, into the generator's own slot.
        assertEquals(1, generator.method_5438(0).method_7947());
        hopper.items.set(2, FULL);
        level.tick(100);
        hopper.items.set(1, class_1799.field_8037);
        level.tick(39);
        // The 100 ticks blocked again did not count: 39 ticks after slot 1 is emptied leave one
        // item, and the 40th tick makes two.
        assertEquals(1, generator.method_5438(0).method_7947());
        level.tick(1);
        assertEquals(2, generator.method_5438(0).method_7947());
    }

    @Test
    void rightClickGivesTheStackOrDropsItOnTheServerAndTakesNothingElsewhere() {
        class_3218 level = new class_3218();
        OreGeneratorBlockEntity generator = place(level, iron7, class_1799.field_8037);
        class_1657 player = new class_1657(level, 0, 64, 0);
        level.tick(80);
        // On a class_3218, use returns method_29236(false), which is field_21466 in this stub, and
        // the two items yielded in 80 ticks move to player slot 0.
        assertEquals(class_1269.method_29236(false), level.use(POS, player));
        assertEquals(2, player.inventory.get(0).method_7947());
        // With all 36 player slots full of field_8477 there is no room, so the item from the next
        // 40 ticks ends up in level.drops.
        Collections.fill(player.inventory, new class_1799(class_1802.field_8477, 64));
        level.tick(40);
        level.use(POS, player);
        assertTrue(level.drops.get(0).method_31574(class_1802.field_8620));

        class_1937 client = new class_1937(true);
        place(client, iron7, class_1799.field_8037).method_5447(0, new class_1799(class_1802.field_8620, 5));
        // On the class_1937 built with true, use returns method_29236(true), which is field_5812,
        // and the five field_8620 stay in the slot.
        assertEquals(class_1269.method_29236(true), client.use(POS, new class_1657(client, 0, 64, 0)));
        assertEquals(5, client.method_8321(POS) instanceof OreGeneratorBlockEntity held ? held.method_5438(0).method_7947() : 0);
        assertEquals(class_1269.field_5811, iron7.method_9534(new class_2680(iron7), new class_3218(), POS, player, null, null));
    }

    @Test
    void aNamedStackNamesTheGeneratorWhichIsSavedAndLoadedWithItsStackAndProgress() {
        class_2248 gunpowder3 = OreGensFabric.GENERATORS.get(58);
        class_1799 named = new class_1799(gunpowder3);
        named.setName(new class_2561("Vault", null));
        class_3218 level = new class_3218();
        place(level, gunpowder3, named);
        // 600 + 450 ticks give one field_8054 and leave 450 ticks of progress at save time.
        level.tick(600 + 450);
        class_2487 tag = level.method_8321(POS).save();
        // The name is saved as a CustomName string, which class_2561.class_2562.method_10877 turns
        // back into the Vault component.
        assertEquals(new class_2561("Vault", null), class_2561.class_2562.method_10877(tag.method_10558("CustomName")));

        class_3218 loaded = new class_3218();
        OreGeneratorBlockEntity restored = place(loaded, gunpowder3, class_1799.field_8037);
        restored.method_11014(tag);
        assertEquals(tag.method_10558("CustomName"), restored.save().method_10558("CustomName"));
        // With the loaded 450 ticks, 149 more leave one item and the 150th tick reaches 600.
        loaded.tick(149);
        assertTrue(restored.changed);
        assertEquals(1, restored.method_5438(0).method_7947());
        loaded.tick(1);
        assertEquals(2, restored.method_5438(0).method_7947());
        restored.method_11014(new class_2487());
        assertTrue(restored.method_5442());
    }

    @Test
    void replacingTheGeneratorDropsItsStackOnlyInAServerLevel() {
        class_3218 level = new class_3218();
        place(level, iron7, class_1799.field_8037);
        level.tick(40);
        level.setBlock(POS, new class_2680(iron7));
        assertTrue(level.drops.isEmpty());
        level.setBlock(POS, STONE);
        assertEquals(1, level.drops.get(0).method_7947());
        assertEquals(List.of(POS, POS), level.neighbourUpdates);

        class_1937 plain = new class_1937(false);
        place(plain, iron7, class_1799.field_8037);
        plain.tick(40);
        // A class_1937 built with false yields too, as both updates show, yet drops nothing.
        plain.setBlock(POS, STONE);
        assertTrue(plain.drops.isEmpty());
        assertEquals(List.of(POS, POS), plain.neighbourUpdates);
    }

    @Test
    void onlyTheDownFaceGivesOutTheSlotNothingGoesInAndTheCanPlayerUseRule() {
        class_3218 level = new class_3218();
        OreGeneratorBlockEntity generator = place(level, iron7, class_1799.field_8037);
        level.tick(80);
        class_1799 iron = new class_1799(class_1802.field_8620);
        for (class_2350 side : class_2350.values()) {
            // Only field_11033 exposes a slot and allows taking through method_5493; method_5492
            // and method_5437 refuse field_8620 on every face.
            assertEquals(side == class_2350.field_11033 ? 1 : 0, generator.method_5494(side).length);
            assertEquals(side == class_2350.field_11033, generator.method_5493(0, iron, side));
            assertFalse(generator.method_5492(0, iron, side) || generator.method_5437(0, iron));
        }
        // A hopper below pulls one item at a time through the faces it sees.
        class_2614 hopper = new class_2614(POS.method_10074(), STONE);
        for (int slot : generator.method_5494(class_2350.field_11033)) {
            // method_5434(slot, 1) splits one off the two yielded items, leaving one in the hopper
            // and one in the generator.
            hopper.items.set(0, generator.method_5434(slot, 1));
        }
        assertEquals(1, hopper.method_5438(0).method_7947());
        assertEquals(1, generator.method_5438(0).method_7947());
        generator.method_5447(0, new class_1799(class_1802.field_8620, 100));
        assertEquals(64, generator.method_5438(0).method_7947());

        // method_5443 allows squared distance up to 64 from the block centre (-3.5, 70.5, 9.5): z
        // 1.5 is 8 away, exactly 64, while 1.4 gives 65.61.
        assertTrue(generator.method_5443(new class_1657(level, -3.5, 70.5, 1.5)));
        assertFalse(generator.method_5443(new class_1657(level, -3.5, 70.5, 1.4)));
        level.setBlock(POS, STONE);
        assertFalse(generator.method_5443(new class_1657(level, -3.5, 70.5, 9.5)));
    }

    @Test
    void bothShapesAreTheLowSlab() {
        class_265 slab = new class_265(0.0, 0.0, 0.0, 1.0, 4.2 / 16.0, 1.0);
        // Both shapes are the full-width slab 4.2/16 high, returned with null for every argument
        // but POS.
        assertEquals(slab, iron7.method_9530(null, null, POS, null));
        assertEquals(slab, iron7.method_9549(null, null, POS, null));
    }
}
