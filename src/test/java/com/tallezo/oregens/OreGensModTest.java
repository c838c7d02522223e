package com.tallezo.oregens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OreGensModTest {
    private static final BlockPos POS = new BlockPos(3, 64, -2);
    private static final BlockState STONE = new BlockState(new Block(BlockBehaviour.Properties.m_284310_()));
    private static Block iron7;

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        FMLJavaModLoadingContext.load(OreGensMod.class);
        iron7 = OreGensMod.IRON_GENERATOR_LEVEL_7.get();
    }

    /**
     * Places the block through the level, with stack as the item it was placed from, and returns
     * whatever block entity then sits at POS; a block entity of another class makes the cast
     * throw.
     */
    private static OreGeneratorBlockEntity place(Level level, Block block, ItemStack stack) {
        level.place(POS, new BlockState(block), null, stack);
        return (OreGeneratorBlockEntity) level.m_7702_(POS);
    }

    @Test
    void startRegistersEachGeneratorItsItemTheEntityTypeAndTheTab() {
        List<String> ids = new ArrayList<>();
        // 8 materials times 7 levels give 56 ids in material-then-level order, and the block and
        // item registries must hold exactly these keys in exactly this order.
        for (String material : List.of("iron", "diamond", "emerald", "gold", "coal", "lapis", "redstone", "netherite")) {
            for (int level = 1; level <= 7; level++) {
                ids.add("oregens:" + material + "_generator_level_" + level);
            }
        }
        assertEquals(ids, List.copyOf(Registries.f_256747_.keySet()));
        assertEquals(ids, List.copyOf(Registries.f_256913_.keySet()));
        assertEquals(Set.copyOf(Registries.f_256747_.values()), Registries.f_256922_.get("oregens:ore_generator").validBlocks);
        CreativeModeTab tab = Registries.f_279569_.get("oregens:ore_generators");
        assertEquals(Component.m_237115_("itemGroup.oregens"), tab.title);
        // The icon must be the item of the first id, iron_generator_level_1, and the tab must list
        // every registered item in registry order.
        assertSame(Registries.f_256913_.get(ids.get(0)), tab.icon.get().item);
        assertEquals(List.copyOf(Registries.f_256913_.values()), tab.displayItems().stream().map(stack -> stack.item).toList());
    }

    @Test
    void aGeneratorYieldsOneItemEachIntervalOnTheServerWhileThereIsRoom() {
        ServerLevel level = new ServerLevel();
        OreGeneratorBlockEntity generator = place(level, iron7, ItemStack.f_41583_);
        // Iron level 7 yields every 40 ticks: after 39 ticks m_7983_ still holds, the 40th tick
        // puts f_42416_ in slot 0 and records one neighbour update at POS, and 40 more ticks bring
        // the count to 2.
        level.tick(39);
        assertTrue(generator.m_7983_());
        level.tick(1);
        assertTrue(generator.m_8020_(0).m_150930_(Items.f_42416_));
        assertEquals(List.of(POS), level.neighbourUpdates);
        level.tick(40);
        assertEquals(2, generator.m_8020_(0).m_41613_());

        // Another item, or a full stack, stalls the count, which then resumes mid-interval.
        level.tick(25);
        generator.m_6836_(0, new ItemStack(Items.f_42415_));
        level.tick(100);
        generator.m_6836_(0, new ItemStack(Items.f_42416_, 64));
        level.tick(100);
        // m_8016_ takes out the whole stack, and a count of 64 shows that nothing was added during
        // the 100 ticks at a full stack.
        assertEquals(64, generator.m_8016_(0).m_41613_());
        // The 25 ticks made before the stall are kept: 25 + 14 = 39 leaves the slot empty, and the
        // 15th tick completes the 40.
        level.tick(14);
        assertTrue(generator.m_7983_());
        level.tick(1);
        assertEquals(1, generator.m_8020_(0).m_41613_());

        // A Level built with true gets nothing in 80 ticks, two intervals that give a count of 2
        // on a ServerLevel.
        Level client = new Level(true);
        place(client, iron7, ItemStack.f_41583_);
        client.tick(80);
        assertTrue(client.m_7702_(POS) instanceof OreGeneratorBlockEntity idle && idle.m_7983_());
    }

    @Test
    void rightClickGivesTheStackOrDropsItOnTheServerAndTakesNothingElsewhere() {
        ServerLevel level = new ServerLevel();
        OreGeneratorBlockEntity generator = place(level, iron7, ItemStack.f_41583_);
        Player player = new Player(level, 0, 64, 0);
        level.tick(80);
        // After 80 ticks the two yielded items move to player slot 0, and use on the ServerLevel
        // returns m_19078_(false).
        assertEquals(InteractionResult.m_19078_(false), level.use(POS, player));
        assertEquals(2, player.inventory.get(0).m_41613_());
        // With every player slot full of f_42415_, the next yield has nowhere to go in the
        // inventory and must show up in the level's drops.
        Collections.fill(player.inventory, new ItemStack(Items.f_42415_, 64));
        level.tick(40);
        level.use(POS, player);
        assertTrue(level.drops.get(0).m_150930_(Items.f_42416_));

        Level client = new Level(true);
        place(client, iron7, ItemStack.f_41583_).m_6836_(0, new ItemStack(Items.f_42416_, 5));
        // On the Level built with true, use returns m_19078_(true) and leaves the five items in
        // the generator's slot.
        assertEquals(InteractionResult.m_19078_(true), client.use(POS, new Player(client, 0, 64, 0)));
        assertEquals(5, client.m_7702_(POS) instanceof OreGeneratorBlockEntity held ? held.m_8020_(0).m_41613_() : 0);
        assertEquals(InteractionResult.PASS, iron7.m_6227_(new BlockState(iron7), new ServerLevel(), POS, player, null, null));
    }

    @Test
    void aNamedStackNamesTheGeneratorWhichIsSavedAndLoadedWithItsStackAndProgress() {
        ItemStack named = new ItemStack(iron7);
        named.setName(new Component("Vault", null));
        // An unnamed iron level 7 generator is named by the key container.oregens.iron_generator,
        // which carries no level number.
        assertEquals(Component.m_237115_("container.oregens.iron_generator"), place(new ServerLevel(), iron7, ItemStack.f_41583_).getName());
        Block iron1 = OreGensMod.IRON_GENERATOR_LEVEL_1.get();
        ServerLevel level = new ServerLevel();
        place(level, iron1, named);
        // Iron level 1 yields every 1200 ticks, so 1200 + 700 ticks give one item and leave 700
        // ticks of progress to save.
        level.tick(1200 + 700);
        CompoundTag tag = ((OreGeneratorBlockEntity) level.m_7702_(POS)).save();

        ServerLevel loaded = new ServerLevel();
        OreGeneratorBlockEntity restored = place(loaded, iron1, ItemStack.f_41583_);
        restored.m_142466_(tag);
        assertEquals(new Component("Vault", null), restored.getName());
        // The saved 700 ticks carry over: 499 more still leave one item, and the 500th tick
        // reaches 1200 and adds the second.
        loaded.tick(499);
        assertTrue(restored.changed);
        assertEquals(1, restored.m_8020_(0).m_41613_());
        loaded.tick(1);
        assertEquals(2, restored.m_8020_(0).m_41613_());
        restored.m_142466_(new CompoundTag());
        assertTrue(restored.m_7983_());
    }

    @Test
    void replacingTheGeneratorDropsItsStackOnlyInAServerLevel() {
        ServerLevel level = new ServerLevel();
        place(level, iron7, ItemStack.f_41583_);
        level.tick(40);
        // Setting the same block state again drops nothing; only a different block, here STONE,
        // drops the stack of one.
        level.setBlock(POS, new BlockState(iron7));
        assertTrue(level.drops.isEmpty());
        level.setBlock(POS, STONE);
        assertEquals(1, level.drops.get(0).m_41613_());
        assertEquals(List.of(POS, POS), level.neighbourUpdates);

        Level plain = new Level(false);
        place(plain, iron7, ItemStack.f_41583_);
        plain.tick(40);
        // A Level built with false still yields and records both updates, yet drops nothing, so
        // drops appear only on a ServerLevel.
        plain.setBlock(POS, STONE);
        assertTrue(plain.drops.isEmpty());
        assertEquals(List.of(POS, POS), plain.neighbourUpdates);
    }

    @Test
    void onlyTheDownFaceGivesOutTheSlotNothingGoesInAndTheStillValidRule() {
        ServerLevel level = new ServerLevel();
        OreGeneratorBlockEntity generator = place(level, iron7, ItemStack.f_41583_);
        level.tick(80);
        ItemStack iron = new ItemStack(Items.f_42416_);
        for (Direction side : Direction.values()) {
            // Only DOWN exposes a slot and only there does m_7157_ allow taking; m_7155_ and
            // m_7013_ refuse the item on every face.
            assertEquals(side == Direction.DOWN ? 1 : 0, generator.m_7071_(side).length);
            assertEquals(side == Direction.DOWN, generator.m_7157_(0, iron, side));
            assertFalse(generator.m_7155_(0, iron, side) || generator.m_7013_(0, iron));
        }
        // A hopper below pulls one item at a time through the faces it sees.
        for (int slot : generator.m_7071_(Direction.DOWN)) {
            assertEquals(1, generator.m_7407_(slot, 1).m_41613_());
        }
        assertEquals(1, generator.m_8020_(0).m_41613_());
        generator.m_6836_(0, new ItemStack(Items.f_42416_, 100));
        assertEquals(64, generator.m_8020_(0).m_41613_());

        // m_6542_ allows a player up to squared distance 64 from the block centre (3.5, 64.5,
        // -1.5): x 11.5 is 8 away, exactly 64, while 11.6 gives 65.61.
        assertTrue(generator.m_6542_(new Player(level, 11.5, 64.5, -1.5)));
        assertFalse(generator.m_6542_(new Player(level, 11.6, 64.5, -1.5)));
        level.setBlock(POS, STONE);
        // Once POS holds STONE, even a player standing at the centre is refused.
        assertFalse(generator.m_6542_(new Player(level, 3.5, 64.5, -1.5)));
    }

    @Test
    void bothShapesAreTheLowSlab() {
        VoxelShape slab = new VoxelShape(0.0, 0.0, 0.0, 1.0, 4.2 / 16.0, 1.0);
        // Both shapes are the full-width slab 4.2/16 of a block high, returned with null for every
        // argument but POS.
        assertEquals(slab, iron7.m_5940_(null, null, POS, null));
        assertEquals(slab, iron7.m_5939_(null, null, POS, null));
    }
}
