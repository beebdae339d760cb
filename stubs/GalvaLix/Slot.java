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

    /**
     * The game stores x and y; this stub drops them.
     */
    public Slot(Inventory inventory, int slotIndex, int x, int y) {
        this(inventory, slotIndex);
    }

    public boolean hasItem() {
        return getStack() != null;
    }

    public void setStack(ItemStack stack) {
        putStack(stack);
    }

    public void onSlotChanged() {
        this.inventory.markDirty();
    }

    // A stack was crafted out of it by a shift-click, or taken out by the player.
    public void onQuickCraft(ItemStack taken, ItemStack before) {
    }

    public void onTake(PlayerEntity player, ItemStack stack) {
    }

    public ItemStack getStack() {
        return this.inventory.getStackInSlot(this.slotIndex);
    }

    public void putStack(ItemStack stack) {
        this.inventory.setInventorySlotContents(this.slotIndex, stack);
        this.inventory.markDirty();
    }
}
