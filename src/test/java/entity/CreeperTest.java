package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import app.game.mod.GalvaLix.AuraModule;
import org.junit.jupiter.api.Test;

class CreeperTest {

    @Test
    void aCreeperNearAPlayerSwellsAndBlowsUpAfterItsFuse() {
        ClientBootstrap.register();
        World world = new World();
        AuraModule creeper = new AuraModule(world);
        creeper.setPosition(0, 64, 0);
        world.spawnEntity(creeper);
        AbstractCombatModule player = new AbstractCombatModule(world);
        player.setPosition(2, 64, 0);
        world.spawnEntity(player);

        // 25 ticks are enough to pick the player as target but fall short of the 30-tick fuse.
        for (int i = 0; i < 25; i++) {
            world.updateEntities();
        }
        assertSame(player, creeper.getAttackTarget());
        assertFalse(creeper.isDead, "the fuse runs 30 ticks");
        // Up to 15 more ticks, 40 in all, leave room for the fuse to run out.
        for (int i = 0; i < 15 && !creeper.isDead; i++) {
            world.updateEntities();
        }

        assertTrue(creeper.isDead);
        assertTrue(player.getHealth() < player.getMaxHealth(), "the blast hurt the player");
    }

    @Test
    void aSneakingPlayerIsSeenFromLessFarAway() {
        ClientBootstrap.register();
        World world = new World();
        AuraModule creeper = new AuraModule(world);
        creeper.setPosition(0, 64, 0);
        world.spawnEntity(creeper);
        AbstractCombatModule player = new AbstractCombatModule(world);
        // 14 blocks lie outside the sneaking range but inside the normal one.
        player.setPosition(14, 64, 0);
        player.isSneaking = true;
        world.spawnEntity(player);

        for (int i = 0; i < 5; i++) {
            world.updateEntities();
        }
        assertNull(creeper.getAttackTarget(), "14 blocks is beyond the sneaking range");

        // At the same distance, no longer sneaking, the player must be targeted within five ticks.
        player.isSneaking = false;
        for (int i = 0; i < 5; i++) {
            world.updateEntities();
        }
        assertSame(player, creeper.getAttackTarget());
    }
}
