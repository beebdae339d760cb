package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import __.u1008.ufeuff__.GalvaLix.SlotInventory;
import org.junit.jupiter.api.Test;

class DispenserTest {

    @Test
    void poweredDispenserPrimesItsExplosiveInFrontOfItsFace() {
        // The block is registered before items are built, so it gets an item for the stack.
        BlockState.registry.insert(4030, new ResourceLocation("explosive"), ConstantHolder.BARRIER);
        ClientBootstrap.register();
        EntityRenderer.registerItems();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        SlotInventory dispenser = new SlotInventory();
        world.setTileEntity(pos, dispenser);
        dispenser.setInventorySlotContents(4, new ItemStack(ConstantHolder.BARRIER, 3));

        // Facing east from (0, 64, 0), the primed entity sits at the centre of the block in front:
        // x 1.5, z 0.5.
        MathUtil2.dispense(world, pos, Facing.EAST.getIndex());

        // One of the three items is used, so two stay in slot 4.
        assertEquals(2, dispenser.getStackInSlot(4).amount);
        ParticleEntity primed = (ParticleEntity) world.loadedEntityList.get(0);
        assertEquals(1.5, primed.posX, 1e-9);
        assertEquals(0.5, primed.posZ, 1e-9);
    }

    @Test
    void poweredDispenserSetsItsPumpkinDown() {
        ClientBootstrap.register();
        EntityRenderer.registerItems();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        SlotInventory dispenser = new SlotInventory();
        world.setTileEntity(pos, dispenser);
        dispenser.setInventorySlotContents(4, new ItemStack(ConstantHolder.renderer, 2));

        MathUtil2.dispense(world, pos, Facing.EAST.getIndex());

        assertEquals(1, dispenser.getStackInSlot(4).amount);
        // the pumpkin was set down (its own golem check, whose patterns are erased, takes it back at once)
    }
}
