package item;

import static org.junit.jupiter.api.Assertions.*;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

class CraftingTableTest {

    @Test
    void craftingTableGridShowsTheRecipeResultAsItsSlotsFill() {
        ItemSetup.registerBlocks();
        World world = new World();
        AbstractCombatModule player = new AbstractCombatModule(world);

        player.displayGui(new WrappedEntry(world, new BlockPos(0, 64, 0)));
        InventorySlotContainer container = (InventorySlotContainer) player.openContainer;
        // The result slot is the container's last slot.
        Slot result = container.getSlot(container.inventorySlots.size() - 1);
        container.getSlot(0).putStack(new ItemStack(Constants.bowl));
        container.getSlot(4).putStack(new ItemStack(ConstantHolder.brownMushroom));
        // With two of the three ingredients in place there is no result yet; the third one fills
        // it.
        assertNull(result.getStack());

        container.getSlot(8).putStack(new ItemStack(ConstantHolder.redMushroom));
        assertSame(Constants.mushroomStew, result.getStack().getItem());
    }
}
