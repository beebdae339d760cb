package client;

import GalvaLix.*;
import client.core.modules.GalvaLix.Module;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CactusHookTest {

    // While the client's bounds module is on, a cactus keeps no inset on its sides.
    @Test
    void theBoundsModuleDropsTheCactusInset() throws Exception {
        ClientStart.game();
        CropBlock cactus = new CropBlock() {
        };
        World world = new World();
        BlockPos pos = new BlockPos(3, 64, 5);
        Module bounds = EMPTY_TEXT.getInstance.registry.findByClass(BoundsFeature.class);
        bounds.setEnabled(false);
        assertEquals(3.0625, cactus.getBoundingBox(world, pos, cactus.getDefaultState()).minX, 1e-6);
        bounds.setEnabled(true);
        BoundingBox box = cactus.getBoundingBox(world, pos, cactus.getDefaultState());
        bounds.setEnabled(false);
        assertEquals(3.0, box.minX, 1e-6);
        assertEquals(6.0, box.maxZ, 1e-6);
    }
}
