package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class WallBlockTest {
    @Test
    void wallJoinsSolidCubesGatesAndWallsButNotAir() {
        World world = new World();
        ConnectedPaneBlock wall = new ConnectedPaneBlock(ConstantHolder.primaryValue);
        BlockPos pos = new BlockPos(0, 64, 0);
        // Metadata 1 fixes the stored part of the state. The rest is worked out from neighbours in
        // getActualState.
        world.setBlockState(pos, wall.getStateFromMeta(1));
        world.setBlockState(pos.north(), ConstantHolder.primaryValue.getDefaultState());
        world.setBlockState(pos.east(), new VehicleEntity().getDefaultState());
        world.setBlockState(pos.west(), wall.getDefaultState());
        // Neighbours: a block of primaryValue north, a VehicleEntity block east, another wall
        // west, air south and above.
        BlockState3 state = wall.getActualState(world.getBlockState(pos), world, pos);
        assertEquals(Boolean.FALSE, state.getValue(ConnectedPaneBlock.NORTH));
        assertEquals(Boolean.TRUE, state.getValue(ConnectedPaneBlock.SOUTH));
        assertEquals(Boolean.TRUE, state.getValue(ConnectedPaneBlock.EAST));
        assertEquals(Boolean.FALSE, state.getValue(ConnectedPaneBlock.WEST));
        assertEquals(Boolean.TRUE, state.getValue(ConnectedPaneBlock.RingModule));
        // Metadata 1 reads back as MOSSY.
        assertEquals(PaneState.MOSSY, state.getValue(ConnectedPaneBlock.DOWN));
        // Adding neighbour values leaves the metadata at 1, so only the stored part goes into it.
        assertEquals(1, wall.getMetaFromState(state));

        world.setBlockState(pos.up(), ConstantHolder.primaryValue.getDefaultState());
        // A block put above flips NORTH to true, so NORTH follows the block above.
        assertEquals(Boolean.TRUE, wall.getActualState(world.getBlockState(pos), world, pos).getValue(ConnectedPaneBlock.NORTH));
    }
}
