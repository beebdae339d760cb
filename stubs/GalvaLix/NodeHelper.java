// Stand-in for the game's inventory helper: drops an inventory's contents where it stood (the stand-in world keeps no item
// entities, so the slots are emptied).
package GalvaLix;

public class NodeHelper {
    public static void dropContents(World world, BlockPos pos, Inventory inventory) {
        for (int slot = 0; slot < inventory.getSizeInventory(); slot++) {
            inventory.setInventorySlotContents(slot, null);
        }
    }
}
