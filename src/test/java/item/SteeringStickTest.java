package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class SteeringStickTest {

    @Test
    void stickBoostsTheRiddenPigOnceAndWearsBySeven() {
        ClientBootstrap.register();
        World world = new World();
        PlayerEntity player = new PlayerEntity(world);
        player.startRiding(new GoalMob(world));
        ItemTicker stick = (ItemTicker) EntityRenderer.fromIndex(256);
        ItemStack stack = new ItemStack(stick);

        assertSame(stack, stick.pick(stack, world, player));
        // The same stack object comes back, worn by 7 from one boost.
        assertEquals(7, stack.getItemDamage());

        stick.pick(stack, world, player);
        assertEquals(7, stack.getItemDamage(), "no second boost while the first runs");
    }
}
