// Stand-in for the game's double chest inventory (the host, not rebuilt): two chests' slots as one inventory.
package GalvaLix;

public class ChestLinkable implements Inventory {
    private final Inventory upper, lower;

    public ChestLinkable(Inventory upper, Inventory lower) {
        this.upper = upper;
        this.lower = lower;
    }

    public boolean canLinkWith(Inventory inventory) {
        return this.upper == inventory || this.lower == inventory;
    }

    public int getSizeInventory() {
        return this.upper.getSizeInventory() + this.lower.getSizeInventory();
    }

    public ItemStack getStackInSlot(int slot) {
        int upperSize = this.upper.getSizeInventory();
        return slot < upperSize ? this.upper.getStackInSlot(slot) : this.lower.getStackInSlot(slot - upperSize);
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
        int upperSize = this.upper.getSizeInventory();
        if (slot < upperSize) {
            this.upper.setInventorySlotContents(slot, stack);
        } else {
            this.lower.setInventorySlotContents(slot - upperSize, stack);
        }
    }
}
