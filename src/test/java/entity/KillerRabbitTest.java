package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class KillerRabbitTest {

    @Test
    void theKillerKindOfRabbitBitesHarderThanAPlainOne() {
        ClientBootstrap.register();
        World world = new World();
        WanderingCreature plain = new WanderingCreature(world);
        WanderingCreature killer = new WanderingCreature(world);
        // State 99 makes it the killer kind.
        killer.setState(99);
        AbstractCombatModule player = new AbstractCombatModule(world);

        assertTrue(plain.isValidEntity(player));
        // The plain bite leaves 17; health is set back to 20 so the killer's bite shows as a loss
        // of 8.
        assertEquals(17.0F, player.getHealth());
        player.setHealth(20.0F);
        assertTrue(killer.isValidEntity(player));
        assertEquals(12.0F, player.getHealth());
        // getMaxSize reports the armour it wears.
        assertEquals(8, killer.getMaxSize(), "and wears armour");
    }
}
