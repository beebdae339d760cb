package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import __.u1008.ufeuff__.GalvaLix.SlotInventory;
import org.junit.jupiter.api.Test;

class DispenserTest {

    @Test
    void poweredDispenserShootsAnArrowOutOfItsFace() {
        ClientBootstrap.register();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        SlotInventory dispenser = new SlotInventory();
        world.setTileEntity(pos, dispenser);
        dispenser.setInventorySlotContents(4, new ItemStack(Constants.ammo, 3));

        MathUtil2.dispense(world, pos, Facing.EAST.getIndex());

        assertEquals(2, dispenser.getStackInSlot(4).amount);
        ElementKey arrow = (ElementKey) world.loadedEntityList.get(0);
        assertEquals(1, arrow.count);
        assertTrue(arrow.posX > 1.0 && arrow.motionX > 0 && Math.abs(arrow.motionZ) < 1e-9);
    }
}
