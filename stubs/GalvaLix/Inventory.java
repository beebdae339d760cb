// Stand-in for the game's inventory interface (the host, not rebuilt): numbered slots of item stacks. Beside the slots
// an implementation gives, the rest has the game's plain defaults; a name that implementations use in two forms has both.
package GalvaLix;

public interface Inventory {
    // The slot count and the slots' get and set go round a circle of their two names: an implementation gives one of each.
    default int getSizeInventory() {
        return size();
    }

    default int size() {
        return getSizeInventory();
    }

    default ItemStack getStackInSlot(int slot) {
        return getSlot(slot);
    }

    default ItemStack getSlot(int slot) {
        return getStackInSlot(slot);
    }

    default void setInventorySlotContents(int slot, ItemStack stack) {
        setSlot(slot, stack);
    }

    default void setSlot(int slot, ItemStack stack) {
        setInventorySlotContents(slot, stack);
    }

    // The rest: the game's name hands on to the other name, which holds the plain default.
    default ItemStack decrStackSize(int slot, int count) {
        return takeSlot(slot, count);
    }

    // Takes up to count items out of a slot.
    default ItemStack takeSlot(int slot, int count) {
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
        return removeSlot(slot);
    }

    default ItemStack removeSlot(int slot) {
        ItemStack stack = getStackInSlot(slot);
        setInventorySlotContents(slot, null);
        return stack;
    }

    default int getInventoryStackLimit() {
        return getMaxStackSize();
    }

    default int getMaxStackSize() {
        return 64;
    }

    default void markDirty() {
    }

    default boolean isUsableByPlayer(PlayerEntity player) {
        return canAccept(player);
    }

    default boolean canAccept(PlayerEntity player) {
        return true;
    }

    default void openInventory(PlayerEntity player) {
        onAttach(player);
    }

    default void onAttach(PlayerEntity player) {
    }

    default void closeInventory(PlayerEntity player) {
        onDetach(player);
    }

    default void onDetach(PlayerEntity player) {
    }

    default boolean isItemValidForSlot(int slot, ItemStack stack) {
        return canAcceptAt(slot, stack);
    }

    default boolean canAcceptAt(int slot, ItemStack stack) {
        return true;
    }

    default int getField(int id) {
        return getDamage(id);
    }

    default int getDamage(int id) {
        return 0;
    }

    default void setField(int id, int value) {
        setDamage(id, value);
    }

    default void setDamage(int id, int value) {
    }

    default int getFieldCount() {
        return getCount();
    }

    default int getCount() {
        return 0;
    }

    default void clear() {
        clearSlots();
    }

    default void clearSlots() {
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

    default app.client.core.GalvaLix.TextComponent createView() {
        return getDisplayName();
    }

    default TextNode getTitle() {
        return getDisplayName();
    }

    default boolean hasCustomName() {
        return isBlock();
    }

    default boolean isBlock() {
        return false;
    }
}
