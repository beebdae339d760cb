// Stand-in for the game's player inventory (the host, not rebuilt): 36 main slots, 4 armour slots, the held slot.
package GalvaLix;

public class PlayerInventory implements Inventory, ChangeSet {
    public boolean isIdentical(ItemStack stack) {
        return canAdd(stack);
    }

    // Whether a main or armour slot holds a stack of the same item and damage.
    public boolean accepts(ItemStack stack) {
        for (ItemStack[] slots : new ItemStack[][] {mainInventory, armorInventory}) {
            for (ItemStack held : slots) {
                if (held != null && held.getItem() == stack.getItem() && held.getDamage() == stack.getDamage()) {
                    return true;
                }
            }
        }
        return false;
    }

    // Puts the stack into the main slots, onto like stacks first, then into empty slots; true when all of it went in.
    public boolean canAdd(ItemStack stack) {
        for (int pass = 0; pass < 2 && stack.amount > 0; pass++) {
            for (int i = 0; i < mainInventory.length && stack.amount > 0; i++) {
                ItemStack held = mainInventory[i];
                if (pass == 1 && held == null) {
                    mainInventory[i] = stack.copy();
                    stack.amount = 0;
                } else if (pass == 0 && held != null && held.getItem() == stack.getItem() && held.getMeta() == stack.getMeta()) {
                    int moved = Math.min(stack.amount, stack.getSizeLimit() - held.amount);
                    held.amount += Math.max(moved, 0);
                    stack.amount -= Math.max(moved, 0);
                }
            }
        }
        return stack.amount == 0;
    }

    public ItemStack getCurrent() {
        return getCurrentItem();
    }

    public void setStack(int slot, ItemStack stack) {
        setInventorySlotContents(slot, stack);
    }
    public final PlayerEntity player, addSlot;
    public ItemStack[] mainInventory = new ItemStack[36];
    public ItemStack[] armorInventory = new ItemStack[4];
    public int currentItem;

    public PlayerInventory(PlayerEntity player) {
        this.player = this.addSlot = player;
    }

    public ItemStack getCurrentItem() {
        return this.mainInventory[this.currentItem];
    }

    public int getSizeInventory() {
        return this.mainInventory.length + this.armorInventory.length;
    }

    public ItemStack getStackInSlot(int slot) {
        return slot < this.mainInventory.length ? this.mainInventory[slot] : this.armorInventory[slot - this.mainInventory.length];
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
        if (slot < this.mainInventory.length) {
            this.mainInventory[slot] = stack;
        } else {
            this.armorInventory[slot - this.mainInventory.length] = stack;
        }
    }

    /**
     * Does nothing; the game marks the inventory as changed.
     */
    public void markDirty() {
    }

    public boolean hasCooldown(Item item) {
        return indexOf(item) >= 0;
    }

    // Takes one of the item out of the main slots.
    public boolean setCooldown(Item item) {
        int slot = indexOf(item);
        if (slot < 0) {
            return false;
        }
        if (--this.mainInventory[slot].amount <= 0) {
            this.mainInventory[slot] = null;
        }
        return true;
    }

    private int indexOf(Item item) {
        for (int i = 0; i < this.mainInventory.length; i++) {
            if (this.mainInventory[i] != null && this.mainInventory[i].getItem() == item) {
                return i;
            }
        }
        return -1;
    }

    // Puts a stack into the first free main slot; false when there is none.
    public boolean contains(Object stack) {
        for (int i = 0; i < this.mainInventory.length; i++) {
            if (this.mainInventory[i] == null) {
                this.mainInventory[i] = (ItemStack) stack;
                return true;
            }
        }
        return false;
    }

    // Removes up to the given number of matching stacks' items (-1: all) and says how many matched; a count of 0 only
    // counts. Meta -1 and a null tag match any.
    public int spawnItem(Item item, int meta, int count, CompoundTag tag) {
        // Clears main slots only; the game also clears the armour slots and the stack under the
        // cursor.
        int found = 0;
        for (int i = 0; i < mainInventory.length; i++) {
            ItemStack stack = mainInventory[i];
            if (stack == null || item != null && stack.getItem() != item || meta > -1 && stack.damage != meta
                    || tag != null && !tag.equals(stack.getTag())) {
                continue;
            }
            int taken = count < 0 ? stack.amount : Math.min(count - found, stack.amount);
            found += count == 0 ? stack.amount : taken;
            if (count != 0) {
                stack.amount -= taken;
                if (stack.amount <= 0) {
                    mainInventory[i] = null;
                }
                if (count > 0 && found >= count) {
                    break;
                }
            }
        }
        return found;
    }
}
