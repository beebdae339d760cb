// Stand-in for the game's inventory interface (the host, not rebuilt): numbered slots of item stacks. Beside the slots
// an implementation gives, the rest has the game's plain defaults; a name that implementations use in two forms has both.
package GalvaLix;

public interface Inventory {
    int getSizeInventory();

    ItemStack getStackInSlot(int slot);

    void setInventorySlotContents(int slot, ItemStack stack);

    // Takes up to count items out of a slot.
    default ItemStack decrStackSize(int slot, int count) {
        ItemStack stack = getStackInSlot(slot);
        if (stack == null) {
            return null;
        }
        if (stack.amount <= count) {
            setInventorySlotContents(slot, null);
            return stack;
        }
        ItemStack taken = stack.split(count);
        markDirty();
        return taken;
    }

    default ItemStack decrStackInSlot(int slot, int count) {
        return decrStackSize(slot, count);
    }

    default ItemStack removeStackFromSlot(int slot) {
        ItemStack stack = getStackInSlot(slot);
        setInventorySlotContents(slot, null);
        return stack;
    }

    default int getInventoryStackLimit() {
        return 64;
    }

    default void markDirty() {
    }

    default boolean isUsableByPlayer(PlayerEntity player) {
        return true;
    }

    default void openInventory(PlayerEntity player) {
    }

    default void closeInventory(PlayerEntity player) {
    }

    default boolean isItemValidForSlot(int slot, ItemStack stack) {
        return true;
    }

    default int getField(int id) {
        return 0;
    }

    default void setField(int id, int value) {
    }

    default int getFieldCount() {
        return 0;
    }

    default void clear() {
        for (int i = 0; i < getSizeInventory(); i++) {
            setInventorySlotContents(i, null);
        }
    }

    default String getName() {
        return "";
    }

    default int getSize() {
        return getSizeInventory();
    }

    default TextNode getDisplayName() {
        return new TextNode(getName());
    }

    default TextNode getTitle() {
        return getDisplayName();
    }

    default boolean hasCustomName() {
        return false;
    }
}
