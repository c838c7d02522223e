/*
 * Registers every generator block, its block item, the single block entity type they all share,
 * and a creative tab that lists them, then attaches those registers to the mod event bus. Each
 * generator is a block and an item under the same name, and each block is recorded in
 * ALL_GENERATORS so the block entity type can be built for all of them. Iron and diamond are
 * registered one level at a time, while the other six materials go through
 * registerGeneratorSeries, which creates seven levels with shrinking intervals. Static fields
 * initialise in declaration order, so the list must exist before any generator is registered.
 */
package com.tallezo.oregens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod("oregens")
public final class OreGensMod {
    public static final String MOD_ID = "oregens";

    private static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.f_256747_, MOD_ID);
    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.f_256913_, MOD_ID);
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.f_256922_, MOD_ID);
    private static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * registerGenerator fills this list during static initialisation. It must be declared above
     * the generator fields, because they call registerGenerator while the class initialises and
     * would otherwise find the list null.
     */
    private static final List<RegistryObject<Block>> ALL_GENERATORS = new ArrayList<>();

    /**
     * Intervals are in ticks: level 1 waits 20 * 60 = 1200 and level 7 waits 20 * 2 = 40. This is
     * the same ladder that registerGeneratorSeries uses.
     */
    public static final RegistryObject<Block> IRON_GENERATOR_LEVEL_1 = registerGenerator("iron_generator_level_1", 20 * 60, Items.f_42416_);
    public static final RegistryObject<Block> IRON_GENERATOR_LEVEL_2 = registerGenerator("iron_generator_level_2", 20 * 45, Items.f_42416_);
    public static final RegistryObject<Block> IRON_GENERATOR_LEVEL_3 = registerGenerator("iron_generator_level_3", 20 * 30, Items.f_42416_);
    public static final RegistryObject<Block> IRON_GENERATOR_LEVEL_4 = registerGenerator("iron_generator_level_4", 20 * 20, Items.f_42416_);
    public static final RegistryObject<Block> IRON_GENERATOR_LEVEL_5 = registerGenerator("iron_generator_level_5", 20 * 10, Items.f_42416_);
    public static final RegistryObject<Block> IRON_GENERATOR_LEVEL_6 = registerGenerator("iron_generator_level_6", 20 * 5, Items.f_42416_);
    public static final RegistryObject<Block> IRON_GENERATOR_LEVEL_7 = registerGenerator("iron_generator_level_7", 20 * 2, Items.f_42416_);

    public static final RegistryObject<Block> DIAMOND_GENERATOR_LEVEL_1 = registerGenerator("diamond_generator_level_1", 20 * 60, Items.f_42415_);
    public static final RegistryObject<Block> DIAMOND_GENERATOR_LEVEL_2 = registerGenerator("diamond_generator_level_2", 20 * 45, Items.f_42415_);
    public static final RegistryObject<Block> DIAMOND_GENERATOR_LEVEL_3 = registerGenerator("diamond_generator_level_3", 20 * 30, Items.f_42415_);
    public static final RegistryObject<Block> DIAMOND_GENERATOR_LEVEL_4 = registerGenerator("diamond_generator_level_4", 20 * 20, Items.f_42415_);
    public static final RegistryObject<Block> DIAMOND_GENERATOR_LEVEL_5 = registerGenerator("diamond_generator_level_5", 20 * 10, Items.f_42415_);
    public static final RegistryObject<Block> DIAMOND_GENERATOR_LEVEL_6 = registerGenerator("diamond_generator_level_6", 20 * 5, Items.f_42415_);
    public static final RegistryObject<Block> DIAMOND_GENERATOR_LEVEL_7 = registerGenerator("diamond_generator_level_7", 20 * 2, Items.f_42415_);

    /**
     * Each call registers seven levels. That gives 42 series generators plus the 14 above, 56 in
     * all.
     */
    public static final List<RegistryObject<Block>> EMERALD_GENERATORS = registerGeneratorSeries("emerald", Items.f_42616_);
    public static final List<RegistryObject<Block>> GOLD_GENERATORS = registerGeneratorSeries("gold", Items.f_42417_);
    public static final List<RegistryObject<Block>> COAL_GENERATORS = registerGeneratorSeries("coal", Items.f_42413_);
    public static final List<RegistryObject<Block>> LAPIS_GENERATORS = registerGeneratorSeries("lapis", Items.f_42534_);
    public static final List<RegistryObject<Block>> REDSTONE_GENERATORS = registerGeneratorSeries("redstone", Items.f_42451_);
    public static final List<RegistryObject<Block>> NETHERITE_GENERATORS = registerGeneratorSeries("netherite", Items.f_42418_);

    /**
     * The supplier calls get on every collected block, so it depends on running only after the
     * blocks are registered. The register defers it until then.
     */
    public static final RegistryObject<BlockEntityType<OreGeneratorBlockEntity>> ORE_GENERATOR =
            BLOCK_ENTITIES.register("ore_generator", () -> BlockEntityType.Builder.m_155273_(
                    OreGeneratorBlockEntity::new,
                    ALL_GENERATORS.stream().map(RegistryObject::get).toArray(Block[]::new)
            ).m_58966_(null));

    /**
     * The tab entries are written out by hand, separate from ALL_GENERATORS. They list iron first,
     * then diamond, then each series in its declared order, and the iron level 1 block serves as
     * the icon.
     */
    public static final RegistryObject<CreativeModeTab> ORE_GENERATORS_TAB =
            CREATIVE_TABS.register("ore_generators", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.oregens"))
                    .m_257737_(() -> new ItemStack(IRON_GENERATOR_LEVEL_1.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(IRON_GENERATOR_LEVEL_1.get());
                        output.m_246326_(IRON_GENERATOR_LEVEL_2.get());
                        output.m_246326_(IRON_GENERATOR_LEVEL_3.get());
                        output.m_246326_(IRON_GENERATOR_LEVEL_4.get());
                        output.m_246326_(IRON_GENERATOR_LEVEL_5.get());
                        output.m_246326_(IRON_GENERATOR_LEVEL_6.get());
                        output.m_246326_(IRON_GENERATOR_LEVEL_7.get());
                        output.m_246326_(DIAMOND_GENERATOR_LEVEL_1.get());
                        output.m_246326_(DIAMOND_GENERATOR_LEVEL_2.get());
                        output.m_246326_(DIAMOND_GENERATOR_LEVEL_3.get());
                        output.m_246326_(DIAMOND_GENERATOR_LEVEL_4.get());
                        output.m_246326_(DIAMOND_GENERATOR_LEVEL_5.get());
                        output.m_246326_(DIAMOND_GENERATOR_LEVEL_6.get());
                        output.m_246326_(DIAMOND_GENERATOR_LEVEL_7.get());
                        EMERALD_GENERATORS.forEach(generator -> output.m_246326_(generator.get()));
                        GOLD_GENERATORS.forEach(generator -> output.m_246326_(generator.get()));
                        COAL_GENERATORS.forEach(generator -> output.m_246326_(generator.get()));
                        LAPIS_GENERATORS.forEach(generator -> output.m_246326_(generator.get()));
                        REDSTONE_GENERATORS.forEach(generator -> output.m_246326_(generator.get()));
                        NETHERITE_GENERATORS.forEach(generator -> output.m_246326_(generator.get()));
                    })
                    .m_257652_());

    public OreGensMod() {
        // The deferred suppliers above run only for registers attached to this bus, so all four
        // are attached here.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(bus);
        ITEMS.register(bus);
        BLOCK_ENTITIES.register(bus);
        CREATIVE_TABS.register(bus);
    }

    /**
     * The block supplier captures the interval and the item, so each generator's tick settings are
     * fixed when the block is constructed.
     */
    private static RegistryObject<Block> registerGenerator(String name, int intervalTicks, Item generatedItem) {
        RegistryObject<Block> block = BLOCKS.register(name, () -> new OreGeneratorBlock(
                intervalTicks,
                generatedItem,
                BlockBehaviour.Properties.m_284310_()
                        .m_284180_(MapColor.f_283906_)
                        .m_60978_(3.5F)
                        .m_60999_()
                        .m_60955_()
        ));
        // The item uses the block's name, so the block and item ids match. block.get() runs inside
        // the supplier, after the block exists.
        ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        ALL_GENERATORS.add(block);
        return block;
    }

    private static List<RegistryObject<Block>> registerGeneratorSeries(String material, Item generatedItem) {
        // The seven intervals in ticks are 1200, 900, 600, 400, 200, 100 and 40.
        int[] intervals = {20 * 60, 20 * 45, 20 * 30, 20 * 20, 20 * 10, 20 * 5, 20 * 2};
        List<RegistryObject<Block>> generators = new ArrayList<>();
        // Levels count from 1, so level n uses intervals[n - 1]. For example, gold level 3 becomes
        // gold_generator_level_3 with 600 ticks.
        for (int level = 1; level <= intervals.length; level++) {
            generators.add(registerGenerator(
                    material + "_generator_level_" + level,
                    intervals[level - 1],
                    generatedItem
            ));
        }
        // Returns an unmodifiable copy, so callers cannot change a series list.
        return List.copyOf(generators);
    }
}
