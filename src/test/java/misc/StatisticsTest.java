package misc;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import GalvaLix.stats.EntryRegistry;
import mod.client.nexus.GalvaLix.ModuleEntry;
import org.junit.jupiter.api.Test;

class StatisticsTest {
    @Test
    void playingAndTuningANoteBlockCountsThePlayersStatistics() {
        World world = new World();
        EntityEspModule noteBlock = new EntityEspModule();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, noteBlock.getDefaultState());
        AbstractCombatModule player = new AbstractCombatModule();
        // Two clicks count PART_A twice, and the overlay call counts OVERLAY_PART once.
        noteBlock.renderEntity(world, pos, world.getBlockState(pos), player, Facing.UP, 0.5F, 1.0F, 0.5F);
        noteBlock.renderEntity(world, pos, world.getBlockState(pos), player, Facing.UP, 0.5F, 1.0F, 0.5F);
        noteBlock.renderOverlay(world, pos, player);
        assertEquals(2, player.statWriter.countOf(EntryRegistry.PART_A));
        assertEquals(1, player.statWriter.countOf(EntryRegistry.OVERLAY_PART));
        assertSame(EntryRegistry.PART_A, EntryRegistry.byName.get(EntryRegistry.PART_A.name));
    }

    @Test
    void achievementCountsOnlyOnceItsParentHas() {
        ModuleEntry parent = new ModuleEntry("test.parent", "parent", 0, 0, (ItemStack) null, null);
        ModuleEntry child = new ModuleEntry("test.child", "child", 1, 0, (ItemStack) null, parent);
        SettingsListenerBase stats = new SettingsListenerBase();
        PlayerEntity player = new AbstractCombatModule();
        // A child counted before its parent is not kept, and its chain length is 1 while the
        // parent is missing.
        stats.addCount(player, child, 1);
        assertFalse(stats.isCounted(child));
        assertEquals(1, stats.chainLength(child));
        // Once the parent counts, a new count for the child is kept and the chain length drops to
        // 0.
        stats.addCount(player, parent, 1);
        stats.addCount(player, child, 1);
        assertTrue(stats.isCounted(child));
        assertEquals(0, stats.chainLength(child));
    }

    @Test
    void durationStatisticIsShownInTheLargestUnitAboveHalf() {
        Key played = new Key("test.time", new TextNode("time"), Key.durationFormatter);
        // 36000 shows as "30" and 30 shows as "1.5", each in its largest unit. The unit name is
        // not part of the text.
        assertEquals("30", played.childAt(36000));
        assertEquals("1.5", played.childAt(30));
    }
}
