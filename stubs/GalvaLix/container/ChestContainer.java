// Stand-in for the game's chest container under the name the chest screen uses (GalvaLix.ChestContainer is the trade container): see ChestContainer2.
package GalvaLix.container;

import GalvaLix.*;

public class ChestContainer extends ChestContainer2 {
    public ChestContainer(Inventory playerInventory, Inventory inventory, PlayerEntity player) {
        // Throws ClassCastException unless given a PlayerInventory; the game's takes any
        // inventory.
        super((PlayerInventory) playerInventory, inventory, player);
    }
}
