package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import client.core.base.GalvaLix.ChestTileEntity;
import org.junit.jupiter.api.Test;

class HopperTest {

    @Test
    void hopperPullsOneItemATickFromTheChestAboveIt() {
        World world = new World();
        BlockPos hopperPos = new BlockPos(0, 64, 0);
        BlockPos chestPos = hopperPos.up();
        world.setBlockState(hopperPos, new Block(Material4.ROCK).getDefaultState());
        world.setBlockState(chestPos, new ChestData(0).getDefaultState());
        ChestTileEntity chest = new ChestTileEntity();
        world.setTileEntity(chestPos, chest);
        ChestInventory hopper = new ChestInventory();
        world.setTileEntity(hopperPos, hopper);
        // A null item is enough here, since only counts are checked.
        ItemStack stack = new ItemStack((Item) null, 3);
        chest.setInventorySlotContents(5, stack);

        // One tick moves a single item from chest slot 5 to hopper slot 0, so 3 becomes 2 and 0
        // becomes 1.
        world.tickTileEntities();

        assertEquals(2, chest.getStackInSlot(5).amount);
        assertEquals(1, hopper.getStackInSlot(0).amount);
        world.tickTileEntities();
        assertEquals(2, chest.getStackInSlot(5).amount, "it waits out its cooldown before the next item");
    }
}
