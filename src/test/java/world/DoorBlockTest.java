package world;

import GalvaLix.*;
import client.core.blocks.GalvaLix.BaseModule;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DoorBlockTest {
    @Test
    void doorOpensByClickAndByRedstone() {
        World world = new World();
        PaneBlock door = PaneBlocks.WHITE;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, door.getDefaultState());
        world.setBlockState(pos.up(), door.getDefaultState().withProperty(PaneBlock.RingModule, Connection.SIDE));
        assertFalse(door.canConnectTo((Tickable) world, pos));

        assertTrue(door.onBlockActivated(world, pos.up(), world.getBlockState(pos.up()), new AbstractCombatModule(world), Facing.NORTH, 0.5F, 0.5F, 0.5F));
        assertEquals(Boolean.TRUE, world.getBlockState(pos).getValue(PaneBlock.WATERLOGGED));
        assertTrue(door.canConnectTo((Tickable) world, pos));
        door.onBlockActivated(world, pos, world.getBlockState(pos), new AbstractCombatModule(world), Facing.NORTH, 0.5F, 0.5F, 0.5F);
        assertFalse(door.canConnectTo((Tickable) world, pos));

        BaseModule button = new BaseModule(false) {
        };
        world.setBlockState(pos.east(), button.getDefaultState().withProperty(BaseModule.CONNECT_PROPERTY, Facing.EAST).withProperty(BaseModule.FLAG, true));
        assertEquals(Boolean.TRUE, world.getBlockState(pos).getValue(PaneBlock.WATERLOGGED));
        assertEquals(Boolean.TRUE, world.getBlockState(pos.up()).getValue(PaneBlock.CONNECTED));

        world.setBlockState(pos.down(), ConstantHolder.air.getDefaultState());
        assertTrue(world.isAirBlock(pos));
    }

    @Test
    void aClosedDoorKeepsItsFacingThroughItsMetadata() {
        PaneBlock door = PaneBlocks.WHITE;
        for (Facing facing : new Facing[] {Facing.NORTH, Facing.SOUTH, Facing.WEST, Facing.EAST}) {
            BlockState3 read = door.getStateFromMeta(door.getMetaFromState(door.getDefaultState().withProperty(PaneBlock.NORTH, facing)));
            assertEquals(facing, read.getValue(PaneBlock.NORTH));
            assertEquals(Boolean.FALSE, read.getValue(PaneBlock.WATERLOGGED));
        }
    }
}
