package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import client.core.base.GalvaLix.FeatureModule21;
import org.junit.jupiter.api.Test;

class PeacefulDespawnTest {

    @Test
    void hostileMobsLeaveAPeacefulWorldAtTheirNextTickAndAnimalsStay() {
        ClientBootstrap.register();
        World world = new World();
        world.difficulty = Handle.PEACEFUL;
        FeatureModule21 hostile = new FeatureModule21(world);
        CreatureEntity cow = new CreatureEntity(world);
        world.spawnEntity(hostile);
        world.spawnEntity(cow);

        // One tick is enough for the hostile mob to be removed.
        world.updateEntities();

        assertTrue(hostile.isDead);
        // Animals are not affected by the peaceful setting.
        assertFalse(cow.isDead);
    }
}
