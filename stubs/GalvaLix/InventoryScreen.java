// Stand-in for the game's player inventory screen (the inventory key opens it): the player's own slots, with the active
// status effects beside them.
package GalvaLix;

public class InventoryScreen extends HudOverlay {
    public InventoryScreen() {
        super((GalvaLix.container.Packet) Minecraft.thePlayer.inventoryContainer);
    }
}
