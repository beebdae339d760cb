package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MovingBlockTest {
    @Test
    void aPushedBlockCarriesWhatStandsInItsWayAndSettlesAfterItsTicks() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        EasedAnimation moving = new EasedAnimation(Blocks.STONE.getDefaultState(), Direction2.EAST, true, false);
        world.setTileEntity(pos, moving);
        Entity7 rider = new Entity7(world);
        rider.setPosition(0.5, 64.2, 0.5);
        world.spawnEntity(rider);
        // The first tick moves the block and pushes the entity standing in it east.
        moving.tick();
        assertTrue(rider.posX > 0.5);
        moving.tick();
        assertTrue(world.isAirBlock(pos));
        // The third tick ends the move, leaving stone in place of the moving tile entity.
        moving.tick();
        assertSame(Blocks.STONE, world.getBlockState(pos).getBlock());
        assertNull(world.getTileEntity(pos));
    }
}
