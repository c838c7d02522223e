/*
 * Registers, when the class is initialised, seven tiers of generator block and block item for each
 * of nine output items, then one block entity type covering them all and a creative tab listing
 * them. The static initialisers run in textual order, so GENERATORS is filled before ORE_GENERATOR
 * and ORE_GENERATORS_TAB read it. onInitialize is empty; all registration happens as the class
 * initialises. OreGeneratorBlock and OreGeneratorBlockEntity both refer to ORE_GENERATOR.
 */
package com.tallezo.oregens.fabric;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class OreGensFabric implements ModInitializer {
    public static final String MOD_ID = "oregens";

    /**
     * Ticks per item, indexed by tier minus one: tier 1 waits 1200 ticks and tier 7 waits 40. Its
     * length sets how many tiers each series gets.
     */
    private static final int[] INTERVALS = {
        1200,
        900,
        600,
        400,
        200,
        100,
        40
    };

    /**
     * Filled in registration order with 63 blocks, nine series of seven; index 0 is iron tier 1,
     * used as the tab icon.
     */
    public static final List<class_2248> GENERATORS = new ArrayList<>();

    // Generators must be registered before the block entity type and tab that reference them.
    static {
        registerSeries("iron", class_1802.field_8620);
        registerSeries("diamond", class_1802.field_8477);
        registerSeries("emerald", class_1802.field_8687);
        registerSeries("gold", class_1802.field_8695);
        registerSeries("coal", class_1802.field_8713);
        registerSeries("lapis", class_1802.field_8759);
        registerSeries("redstone", class_1802.field_8725);
        registerSeries("netherite", class_1802.field_22020);
        registerSeries("gunpowder", class_1802.field_8054);
    }

    /**
     * The block array is taken from GENERATORS at this point, so a block added later would not be
     * in the array passed to create.
     */
    public static final class_2591<OreGeneratorBlockEntity> ORE_GENERATOR = class_2378.method_10230(
        class_7923.field_41181,
        OreGensFabric.id("ore_generator"),
        FabricBlockEntityTypeBuilder
            .create(
                OreGeneratorBlockEntity::new,
                OreGensFabric.GENERATORS.toArray(class_2248[]::new)
            )
            .build()
    );

    /**
     * The icon is the first registered generator, and the entries list every block in GENERATORS
     * in registration order.
     */
    public static final class_1761 ORE_GENERATORS_TAB = class_2378.method_10230(
        class_7923.field_44687,
        OreGensFabric.id("ore_generators"),
        FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup." + OreGensFabric.MOD_ID))
            .method_47320(() -> new class_1799(OreGensFabric.GENERATORS.get(0)))
            .method_47317((parameters, output) -> OreGensFabric.GENERATORS.forEach(output::method_45421))
            .method_47324()
    );

    @Override
    public void onInitialize() {
    }

    private static void registerSeries(final String material, final class_1792 generatedItem) {
        // level runs from 1 to INTERVALS.length, giving names such as iron_generator_level_1 and
        // the index level - 1 into INTERVALS.
        for (int level = 1; level <= OreGensFabric.INTERVALS.length; level++) {
            final String name = material + "_generator_level_" + level;
            final OreGeneratorBlock block = new OreGeneratorBlock(
                OreGensFabric.INTERVALS[level - 1],
                generatedItem,
                class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16005)
                    .method_9632(3.5F)
                    .method_29292()
                    .method_22488()
            );

            // Block and item share one id, and the block joins GENERATORS only after both
            // registrations.
            class_2378.method_10230(class_7923.field_41175, OreGensFabric.id(name), block);
            class_2378.method_10230(
                class_7923.field_41178,
                OreGensFabric.id(name),
                new class_1747(block, new class_1792.class_1793())
            );
            OreGensFabric.GENERATORS.add(block);
        }
    }

    private static class_2960 id(final String path) {
        // Every id shares the MOD_ID namespace, so id("ore_generator") yields
        // oregens:ore_generator.
        return new class_2960(OreGensFabric.MOD_ID, path);
    }

}
