package client;

import GalvaLix.*;
import client.core.modules.GalvaLix.Module;
import client.core.modules.GalvaLix.Setting2;
import gui.client.core.GalvaLix.LiquidWalk;
import gui.client.core.GalvaLix.StillLiquid;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LiquidWalkHookTest {

    // While the client's liquid-walk module is on in its mode, water has a box to stand on.
    @Test
    void theLiquidWalkModuleGivesWaterACollisionBox() throws Exception {
        ClientStart.game();
        StillLiquid water = gui.client.core.GalvaLix.Blocks.WATER;
        World world = new World();
        BlockPos pos = new BlockPos(2, 60, 7);
        Module liquidWalk = EMPTY_TEXT.getInstance.registry.findByClass(LiquidWalk.class);
        Setting2 mode = ClientCore.instance.settingManager.getSetting("");
        String before = mode.getMode();
        assertNull(water.getCollisionBox(world, pos, water.getDefaultState()));
        mode.setSelected("");
        liquidWalk.setEnabled(true);
        BoundingBox box = water.getCollisionBox(world, pos, water.getDefaultState());
        liquidWalk.setEnabled(false);
        mode.setSelected(before);
        assertEquals(61.0, box.maxY, 1e-9);
        assertEquals(2.0, box.minX, 1e-9);
    }
}
