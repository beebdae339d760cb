// Stand-in for the game's chest container (the host, not rebuilt): the chest's slots, then the player's 36 slots;
// a shift-click moves a stack from one part to the other.
package GalvaLix;

public class ChestContainer2 extends Container {
    private final Inventory inventory;
    private final int chestSlots;

    public ChestContainer2(PlayerInventory playerInventory, Inventory inventory, PlayerEntity player) {
        this.inventory = inventory;
        this.chestSlots = inventory.getSizeInventory();
        inventory.openInventory(player);
        for (int i = 0; i < this.chestSlots; i++) {
            addSlotToContainer(new Slot(inventory, i));
        }
        for (int i = 0; i < 36; i++) {
            addSlotToContainer(new Slot(playerInventory, i));
        }
    }

    public Inventory getInventory() {
        return this.inventory;
    }

    // Moves the stack in a slot into the first free slot of the other part; returns what was moved.
    public ItemStack transferStackInSlot(PlayerEntity player, int index) {
        Slot from = getSlot(index);
        ItemStack stack = from.getStack();
        if (stack == null) {
            return null;
        }
        int start = index < this.chestSlots ? this.chestSlots : 0;
        int end = index < this.chestSlots ? this.inventorySlots.size() : this.chestSlots;
        // Only empty slots take the stack here; the game's chest first tops up matching stacks.
        for (int i = start; i < end; i++) {
            Slot to = getSlot(i);
            if (to.getStack() == null && to.inventory.isItemValidForSlot(to.slotIndex, stack)) {
                to.putStack(stack);
                from.putStack(null);
                return stack;
            }
        }
        return null;
    }

    public void onContainerClosed(PlayerEntity player) {
        this.inventory.closeInventory(player);
    }
}
