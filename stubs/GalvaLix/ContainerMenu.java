// Stand-in for the game's hopper container: the hopper's slots, then the player's (see ChestContainer2).
package GalvaLix;

public class ContainerMenu extends ChestContainer2 {
    public ContainerMenu(ChangeSet playerInventory, Inventory inventory, PlayerEntity player) {
        super((PlayerInventory) playerInventory, inventory, player);
    }
}
