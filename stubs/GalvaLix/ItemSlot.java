// Stand-in for the game's merchant result slot (the host, not rebuilt): the slot the trade's result is taken from.
package GalvaLix;

public class ItemSlot extends Slot {
    public ItemSlot(PlayerEntity player, Interactive merchant, GalvaLix.trade.ChestInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }
}
