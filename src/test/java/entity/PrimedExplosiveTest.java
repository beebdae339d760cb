package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class PrimedExplosiveTest {

    @Test
    void aPrimedExplosiveBlowsUpWhenItsFuseRunsOutAndHurtsTheMobBesideItAsItsIgniter() {
        ClientBootstrap.register();
        World world = new World();
        // A 7 by 7 rock floor at y 63 gives the explosive something to rest on at y 64.
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                world.setBlockState(new BlockPos(x, 63, z), new Block(Material4.ROCK).getDefaultState());
            }
        }
        AbstractCombatModule igniter = new AbstractCombatModule(world);
        CreatureEntity cow = new CreatureEntity(world);
        cow.setPosition(2, 64, 0);
        world.spawnEntity(cow);
        ParticleEntity explosive = new ParticleEntity(world, 0, 64, 0, igniter);
        world.spawnEntity(explosive);

        // 80 ticks leave it unexploded; the next tick sets it off.
        for (int i = 0; i < 80; i++) {
            world.updateEntities();
        }
        assertFalse(explosive.isDead);
        assertEquals(cow.getMaxHealth(), cow.getHealth());
        assertEquals(64.0, explosive.posY, 0.01, "the explosive came to rest on the floor");

        world.updateEntities();
        assertTrue(explosive.isDead);
        assertTrue(cow.getHealth() < cow.getMaxHealth());
        // The hurt is laid to the igniter, not to the explosive entity.
        assertSame(igniter, cow.getRelatedEntity());
    }
}
