// Stand-in for the game's container base under the name the furnace and the inventory screens read it by (GalvaLix.Packet is the network packet):
// the comparator signal of an inventory, from how full its slots are.
package GalvaLix.container;

import GalvaLix.Inventory;
import GalvaLix.ItemStack;
import GalvaLix.TileEntity;

public class Packet extends GalvaLix.Container {
    public static int getStateId(TileEntity tileEntity) {
        if (!(tileEntity instanceof Inventory)) {
            return 0;
        }
        Inventory inventory = (Inventory) tileEntity;
        int filled = 0;
        float fullness = 0.0F;
        for (int slot = 0; slot < inventory.getSizeInventory(); slot++) {
            ItemStack stack = inventory.getStackInSlot(slot);
            if (stack != null) {
                // Counts each stack against the inventory's limit only, ignoring the item's own
                // smaller stack size as the game counts it.
                fullness += stack.amount / (float) inventory.getInventoryStackLimit();
                filled++;
            }
        }
        fullness /= inventory.getSizeInventory();
        return (int) Math.floor(fullness * 14.0F) + (filled > 0 ? 1 : 0);
    }
}
