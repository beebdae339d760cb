// Stand-in for the game's dispenser container: the dispenser's nine slots, then the player's (see ChestContainer2).
package GalvaLix;

public class ScreenContext extends ChestContainer2 {
    public ScreenContext(ChangeSet playerInventory, Inventory inventory) {
        super((PlayerInventory) playerInventory, inventory, ((PlayerInventory) playerInventory).player);
    }
}
