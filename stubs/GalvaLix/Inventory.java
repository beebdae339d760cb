// Stand-in for the game's inventory interface (the host, not rebuilt): numbered slots of item stacks.
package GalvaLix;

public interface Inventory {
    int getSizeInventory();

    ItemStack getStackInSlot(int slot);

    void setInventorySlotContents(int slot, ItemStack stack);

    void markDirty();
}
