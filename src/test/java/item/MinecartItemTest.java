package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import __.u1008.ufeuff__.GalvaLix.SlotInventory;
import org.junit.jupiter.api.Test;

class MinecartItemTest {

    @Test
    void cartItemPutsACartOnTheClickedRailRaisedOnASlope() {
        ClientBootstrap.register();
        World world = new World();
        BlockPos pos = new BlockPos(2, 64, 3);
        TrackSegmentData rail = new TrackSegmentData();
        world.setBlockState(pos, rail.getDefaultState().withProperty(TrackSegmentData.SHAPE, TrackSegment.ASCENDING_EAST));
        ItemUseAction item = (ItemUseAction) EntityRenderer.fromIndex(257);
        ItemStack stack = new ItemStack(item, 2);

        // Clicking the air above the rail fails and keeps both items.
        assertFalse(item.onItemUse(stack, new PlayerEntity(world), world, pos.up(), Direction2.UP, 0, 0, 0));
        assertTrue(item.onItemUse(stack, new PlayerEntity(world), world, pos, Direction2.UP, 0, 0, 0));

        assertEquals(1, stack.amount);
        SpawnedEntity cart = (SpawnedEntity) world.loadedEntityList.get(0);
        // On the ascending rail the cart sits at 64.5625, half a block above the 64.0625 it gets
        // on flat rail. Its x of 2.5 is the centre of column 2.
        assertEquals(64.5625, cart.posY, 1e-9);
        assertEquals(2.5, cart.posX, 1e-9);
    }

    @Test
    void dispenserPutsACartOnTheRailInFrontOfIt() {
        ClientBootstrap.register();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.offset(Facing.EAST), new TrackSegmentData().getDefaultState());
        SlotInventory dispenser = new SlotInventory();
        world.setTileEntity(pos, dispenser);
        dispenser.setInventorySlotContents(0, new ItemStack(EntityRenderer.fromIndex(257), 1));

        // Dispensing east from (0, 64, 0) puts the cart on the rail at (1, 64, 0), so x is 1.5.
        MathUtil2.dispense(world, pos, Facing.EAST.getIndex());

        // Dispensing the only cart leaves slot 0 null, not holding an empty stack.
        assertNull(dispenser.getStackInSlot(0));
        SpawnedEntity cart = (SpawnedEntity) world.loadedEntityList.get(0);
        assertEquals(1.5, cart.posX, 1e-9);
        assertEquals(64.0625, cart.posY, 1e-9);
    }
}
