// Stand-in for the game's enchanting-table container (the host, not rebuilt): the table's item and lapis slots, then the
// player's; the offers it makes when they change are the host's and the stand-in makes none.
package GalvaLix;

public class SpawnPacket extends GalvaLix.container.Packet {
    public final Inventory tableInventory = new SpawnContainer(this, "", true, 2);

    public SpawnPacket(PlayerInventory playerInventory, World world, BlockPos pos) {
        // The game limits these slots (one item, lapis only); plain slots here take anything.
        addSlotToContainer(new Slot(this.tableInventory, 0));
        addSlotToContainer(new Slot(this.tableInventory, 1));
        for (int i = 0; i < 36; i++) {
            addSlotToContainer(new Slot(playerInventory, i));
        }
    }

    public void onContentsChanged(Inventory inventory) {
    }
}
