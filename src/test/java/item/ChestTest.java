package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import client.core.base.GalvaLix.ChestTileEntity;
import org.junit.jupiter.api.Test;

class ChestTest {

    @Test
    void openedChestLiftsItsLidAndItsContainerMovesAStackToThePlayer() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, new ChestData(0).getDefaultState());
        ChestTileEntity chest = new ChestTileEntity();
        world.setTileEntity(pos, chest);
        PlayerEntity player = new PlayerEntity(world);
        // A null item is enough here, since the test follows the stack by identity and count.
        ItemStack stack = new ItemStack((Item) null, 5);
        chest.setInventorySlotContents(3, stack);

        player.displayGUIChest(chest);
        assertEquals(1, chest.viewerCount);
        // One tick after the chest is opened must already lift the lid above zero.
        chest.tick();
        assertTrue(chest.lidAngle > 0.0F);

        ChestContainer2 container = (ChestContainer2) player.openContainer;
        // Moving slot 3 hands back the same stack object, empties the chest slot and fills the
        // player's first slot.
        assertSame(stack, container.transferStackInSlot(player, 3));
        assertNull(chest.getStackInSlot(3));
        assertSame(stack, player.inventory.getStackInSlot(0));

        // Closing must bring the viewer count back to zero.
        container.onContainerClosed(player);
        assertEquals(0, chest.viewerCount);
    }
}
