// Stand-in for the game's crafting grid (the host, not rebuilt), under a name that the code also gives the creature
// base (GalvaLix.EntityRef): a width-by-height inventory of stacks.
package GalvaLix.crafting;

import GalvaLix.Inventory;
import GalvaLix.ItemStack;

public class EntityRef implements Inventory {
    private final ItemStack[] stacks;
    private final int width, height;

    public EntityRef(int width, int height) {
        this.stacks = new ItemStack[width * height];
        this.width = width;
        this.height = height;
    }

    public int getSizeInventory() {
        return this.stacks.length;
    }

    public int size() {
        return getSizeInventory();
    }

    public ItemStack get(int slot) {
        return getStackInSlot(slot);
    }

    public int getSize() {
        return getSizeInventory();
    }

    public ItemStack getStackInSlot(int slot) {
        return slot >= 0 && slot < this.stacks.length ? this.stacks[slot] : null;
    }

    public ItemStack getItem(int slot) {
        return getStackInSlot(slot);
    }

    public ItemStack getStackAt(int slot) {
        return getStackInSlot(slot);
    }

    public ItemStack getStackAt(int column, int row) {
        return column >= 0 && column < this.width && row >= 0 && row < this.height ? this.stacks[column + row * this.width] : null;
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
        // Unlike the game's grid, this notifies no container, so no crafting result updates.
        this.stacks[slot] = stack;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
