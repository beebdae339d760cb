package world;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SignBlockTest {
    @Test
    void signHoldsItsBlockEntityAndLetsEntitiesThrough() {
        World world = new World();
        ObstacleBlock sign = new ObstacleBlock() {
        };
        BlockPos pos = new BlockPos(1, 70, 1);
        assertTrue(sign.canPlaceAt(world, pos));
        world.setBlockState(pos, sign.getDefaultState());
        assertTrue(world.getTileEntity(pos) instanceof SettingsModule);
        // With no collision box, entities pass through the sign.
        assertNull(sign.getCollisionBox(world, pos, sign.getDefaultState()));
        BoundingBox box = sign.getSelectionBox(world, pos);
        // At x = 1 the box starts at 1.25, a quarter block in, and its top at 71 is the full
        // height of the block at y 70.
        assertEquals(1.25, box.minX, 1e-6);
        assertEquals(71.0, box.maxY, 1e-6);
        // Activation reports the click as handled.
        assertTrue(sign.onActivated(world, pos, sign.getDefaultState(), new AbstractCombatModule(), Facing.UP, 0, 0, 0));
        // Replacing the sign with air removes its block entity too.
        world.setBlockState(pos, ConstantHolder.air.getDefaultState());
        assertNull(world.getTileEntity(pos));
    }
}
