// Stand-in for the game's container slot (the host, not rebuilt): one slot of an inventory inside a container.
package GalvaLix;

public class Slot {
    public final Inventory inventory;
    public final int slotIndex;
    public int slotNumber;

    public Slot(Inventory inventory, int slotIndex) {
        this.inventory = inventory;
        this.slotIndex = slotIndex;
    }

    public ItemStack getStack() {
        return this.inventory.getStackInSlot(this.slotIndex);
    }

    public void putStack(ItemStack stack) {
        this.inventory.setInventorySlotContents(this.slotIndex, stack);
        this.inventory.markDirty();
    }
}
