package entity;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class ExplosiveMinecartTest {

    @Test
    void aBurningArrowBlowsUpTheExplosiveMinecartAndTheBlastHurtsTheCowBesideIt() {
        ClientBootstrap.register();
        World world = new World();
        PlayerEntity2 cart = new PlayerEntity2(world, 0, 64, 0);
        world.spawnEntity(cart);
        CreatureEntity cow = new CreatureEntity(world);
        cow.setPosition(2, 64, 0);
        world.spawnEntity(cow);
        AbstractCombatModule archer = new AbstractCombatModule(world);
        ElementKey arrow = new ElementKey(world, archer, 1.0F);

        // The arrow is not burning yet, so it only knocks the cart.
        cart.shouldApplyEffect(Element.create(arrow, archer), 1.0F);
        assertFalse(cart.isDead, "a cold arrow only knocks it");

        // A duration makes it the burning arrow of the test name, which sets the cart off.
        arrow.setDuration(100);
        cart.shouldApplyEffect(Element.create(arrow, archer), 1.0F);
        assertTrue(cart.isDead);
        // The cow 2 blocks away is caught in the blast.
        assertTrue(cow.getHealth() < cow.getMaxHealth());
    }
}
