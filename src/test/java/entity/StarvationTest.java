package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class StarvationTest {

    @Test
    void aStarvingPlayerIsHurtByTheStarveDamageEveryFourSecondsOnHard() {
        World world = new World();
        world.difficulty = Handle.HARD;
        AbstractCombatModule player = new AbstractCombatModule(world);
        world.spawnEntity(player);
        player.hunger.setEnergy(0);
        player.hunger.setFuel(0.0F);

        // Damage comes on the 80th tick, which is four seconds at 20 ticks a second. After 79
        // ticks health is still full.
        for (int i = 0; i < 79; i++) {
            world.updateEntities();
        }
        assertEquals(20.0F, player.getHealth());
        world.updateEntities();
        assertEquals(19.0F, player.getHealth());

        world.difficulty = Handle.EASY;
        // 10 health is five hearts. A whole 80-tick period passes with no damage.
        player.setHealth(10.0F);
        for (int i = 0; i < 80; i++) {
            world.updateEntities();
        }
        assertEquals(10.0F, player.getHealth(), "on easy, starving stops at five hearts");
    }
}
