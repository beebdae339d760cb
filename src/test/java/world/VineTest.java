package world;

import GalvaLix.*;
import app.client.gui.GalvaLix.FenceBlock;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class VineTest {
    @Test
    void theVinesBoxLiesAgainstTheSideItHangsOn() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        Block vine = ConstantHolder.placement;
        world.setBlockState(pos, vine.getDefaultState().withProperty(FenceBlock.EAST, true));
        vine.setBlockBoundsForRender(world, pos);
        assertEquals(0.9375, vine.getMinX(), 1e-6);
        assertEquals(1.0, vine.getMaxX(), 1e-6);
    }
}
