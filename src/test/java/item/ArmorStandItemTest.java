package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class ArmorStandItemTest {

    @Test
    void standIsPutOnTheClickedBlockWithOnlyItsRandomPush() {
        World world = new World();
        BlockPos pos = new BlockPos(200, 64, 300);
        ItemStack stack = new ItemStack(new EntityPushModule(), 2);

        assertTrue(stack.getItem().draw(stack, new PlayerEntity(world), world, pos, Facing.UP, 0, 0, 0));

        assertEquals(1, stack.amount);
        ModuleEntity stand = (ModuleEntity) world.loadedEntityList.get(0);
        assertEquals(200.5, stand.posX, 1e-9);
        assertEquals(0.0, stand.motionZ, 1e-9);
    }
}
