// Stand-in for the game's basic inventory (the host, not rebuilt) under the name its users give it
// (GalvaLix.BaseContainer is the client's handler input): a title and a number of slots.
package GalvaLix.inventory;

import GalvaLix.Inventory;
import GalvaLix.ItemStack;
import GalvaLix.PlayerEntity;

public class BaseContainer implements Inventory {
    private final String title;
    private final boolean customName;
    private final ItemStack[] stacks;

    public BaseContainer(String title, boolean customName, int size) {
        this.title = title;
        this.customName = customName;
        this.stacks = new ItemStack[size];
    }

    public int getSizeInventory() {
        return this.stacks.length;
    }

    public ItemStack getStackInSlot(int slot) {
        return this.stacks[slot];
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
        // No size clamp here; the game cuts an oversized stack down to the limit.
        this.stacks[slot] = stack;
        markDirty();
    }

    public String getName() {
        return this.title;
    }

    public boolean hasCustomName() {
        return this.customName;
    }

    public int getMaxStackSize() {
        return getStackLimit();
    }

    public int getStackLimit() {
        return 64;
    }

    public boolean canAccept(PlayerEntity player) {
        return canUse(player);
    }

    public boolean canUse(PlayerEntity player) {
        return true;
    }

    public void onAttach(PlayerEntity player) {
        onOpen(player);
    }

    public void onOpen(PlayerEntity player) {
    }

    public void onDetach(PlayerEntity player) {
        onClose(player);
    }

    public void onClose(PlayerEntity player) {
    }
}
