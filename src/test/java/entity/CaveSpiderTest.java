package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import app.client.core.GalvaLix.FeatureModule18;
import mod.client.core.GalvaLix.ItemStackEntry;
import org.junit.jupiter.api.Test;
import root.client.core.GalvaLix.Module;

class CaveSpiderTest {

    @Test
    void aCaveSpiderBitePoisonsForSevenSecondsOnNormalAndSpidersShakeOffPoison() {
        ClientBootstrap.register();
        World world = new World();
        // The poison time depends on difficulty; on NORMAL it is 140.
        world.difficulty = Handle.NORMAL;
        FeatureModule18 spider = new FeatureModule18(world);
        AbstractCombatModule player = new AbstractCombatModule(world);

        // isValidEntity carries out the bite on the player.
        assertTrue(spider.isValidEntity(player));

        ItemStackEntry poison = (ItemStackEntry) player.getActiveEffects().iterator().next();
        assertEquals(Module.SLOW_STEP.moduleId, poison.getModuleIndex());
        // 140 ticks at 20 ticks a second makes the seven seconds of the test name.
        assertEquals(140, poison.getDelay());

        // Poison given to a spider does not take hold.
        spider.addItem(new ItemStackEntry(Module.SLOW_STEP.moduleId, 100));
        assertTrue(spider.getActiveEffects().isEmpty());
    }
}
