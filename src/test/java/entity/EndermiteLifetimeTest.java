package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import client.core.base.GalvaLix.FeatureModule21;
import org.junit.jupiter.api.Test;

class EndermiteLifetimeTest {

    @Test
    void aWildEndermiteVanishesAfter2400TicksAndAPersistentOneStays() {
        World world = new World();
        FeatureModule21 wild = new FeatureModule21(world);
        FeatureModule21 kept = new FeatureModule21(world);
        // A persistent endermite is exempt from the lifetime limit.
        kept.enablePersistence();
        world.spawnEntity(wild);
        world.spawnEntity(kept);

        // Alive after 2399 ticks; the 2400th tick removes it.
        for (int i = 0; i < 2399; i++) {
            world.updateEntities();
        }
        assertFalse(wild.isDead);
        world.updateEntities();
        assertTrue(wild.isDead);
        assertFalse(kept.isDead);
    }
}
