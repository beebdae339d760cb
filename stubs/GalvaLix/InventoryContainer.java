// Stand-in for the game's container of a block entity's slots and the player's (dispenser, brewing stand): see
// ChestContainer2.
package GalvaLix;

public class InventoryContainer extends ChestContainer2 {
    public InventoryContainer(ChangeSet playerInventory, Inventory inventory) {
        super((PlayerInventory) playerInventory, inventory, null);
    }
}
