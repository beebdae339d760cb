package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import mod.client.core.GalvaLix.ItemStackEntry;
import org.junit.jupiter.api.Test;
import root.client.core.GalvaLix.Module;

class StatusEffectTest {

    @Test
    void regenerationHealsOnItsBeatUntilItRunsOut() {
        ClientBootstrap.register();
        World world = new World();
        CreatureEntity cow = new CreatureEntity(world);
        world.spawnEntity(cow);
        cow.setHealth(5.0F);
        // The effect is given 60 ticks.
        cow.addItem(new ItemStackEntry(Module.NORMAL.getId(), 60));

        for (int i = 0; i < 10; i++) {
            world.updateEntities();
        }
        // Ten updates heal nothing yet.
        assertEquals(5.0F, cow.getHealth());
        world.updateEntities();
        assertEquals(6.0F, cow.getHealth(), "a heart back when fifty ticks are left");

        // 49 more updates make 60 in all, which uses up the effect with no further heal.
        for (int i = 0; i < 49; i++) {
            world.updateEntities();
        }
        assertTrue(cow.getActiveEffects().isEmpty());
        assertEquals(6.0F, cow.getHealth());
    }
}
