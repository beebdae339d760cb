// Stand-in for the game's container base (the host, not rebuilt): the slots of an open inventory window.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class Container {
    public List<Slot> inventorySlots = new ArrayList<>();
    public int windowId;

    public final List<Slot> slots = inventorySlots;

    protected Slot addSlot(Slot slot) {
        return addSlotToContainer(slot);
    }

    // An inventory of it changed, a window value changed, whether a player may use it, a shift-click and its closing:
    // the plain container does nothing with them.
    public void onClose(Inventory inventory) {
    }

    public void onSlotChanged(int id, int value) {
    }

    /**
     * Always true here; the game's base container leaves this check to each subclass.
     */
    public boolean canUse(PlayerEntity player) {
        return true;
    }

    public ItemStack transferSlot(PlayerEntity player, int index) {
        return null;
    }

    public void onClosed(PlayerEntity player) {
    }

    // Moves the stack into the slots from start to end (from the end when reverse): onto like stacks, then into the
    // first empty slot; true when any of it moved.
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && stack.amount > 0; pass++) {
            for (int k = 0; k < end - start && stack.amount > 0; k++) {
                Slot slot = getSlot(reverse ? end - 1 - k : start + k);
                ItemStack held = slot.getStack();
                // Stacks join here whatever their tags and even when the item does not stack; the
                // game's merge checks both.
                if (pass == 0 && held != null && held.getItem() == stack.getItem() && held.getMeta() == stack.getMeta()) {
                    int n = Math.min(stack.amount, stack.getSizeLimit() - held.amount);
                    if (n > 0) {
                        held.amount += n;
                        stack.amount -= n;
                        slot.onSlotChanged();
                        moved = true;
                    }
                } else if (pass == 1 && held == null) {
                    slot.putStack(stack.copy());
                    stack.amount = 0;
                    moved = true;
                }
            }
        }
        return moved;
    }

    protected Slot addSlotToContainer(Slot slot) {
        slot.slotNumber = this.inventorySlots.size();
        this.inventorySlots.add(slot);
        return slot;
    }

    public Slot getSlot(int index) {
        return this.inventorySlots.get(index);
    }

    // Sends changed slots to the players watching; the stand-in keeps no client in step.
    public void createStatusInfo() {
    }
}
