package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MobHeadTest {
    @Test
    void mobHeadKeepsFacingAndDropFlagGivesItsSkullTypeAndFailsOnTheErasedWitherPattern() {
        World world = new World();
        CustomChestBlock head = new CustomChestBlock() {
        };
        BlockState3 state = head.getStateFromMeta(2 | 8);
        assertEquals(Facing.NORTH, state.getValue(CustomChestBlock.NORTH));
        assertTrue((Boolean) state.getValue(CustomChestBlock.OPEN));
        assertEquals(10, head.getMetaFromState(state));
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, head.getStateFromMeta(1), 3);
        PlayerSkullTileEntity skull = (PlayerSkullTileEntity) world.findNode(pos);
        skull.setState(0);
        head.spawnPattern(world, pos, skull);
        skull.setState(1);
        assertEquals(1, head.getComparatorInput(world, pos));
        // The wither pattern's rows are erased strings, so the pattern builder rejects them for a wither skull.
        assertThrows(IllegalArgumentException.class, () -> head.spawnPattern(world, pos, skull));
    }

    @Test
    void mobHeadKeepsItsFacingThroughItsMetadata() {
        CustomChestBlock head = new CustomChestBlock() {
        };
        BlockState3 south = head.getDefaultState();
        assertEquals(Facing.SOUTH, head.getStateFromMeta(head.getMetaFromState(south)).getValue(CustomChestBlock.NORTH));
        BlockState3 up = head.getStateFromMeta(head.getMetaFromState(south.with(CustomChestBlock.NORTH, Facing.UP)));
        assertEquals(Facing.UP, up.getValue(CustomChestBlock.NORTH));
        assertFalse((Boolean) up.getValue(CustomChestBlock.OPEN));
    }
}
