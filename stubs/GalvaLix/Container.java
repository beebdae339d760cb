// Stand-in for the game's container base (the host, not rebuilt): the slots of an open inventory window.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;

public class Container {
    public List<Slot> inventorySlots = new ArrayList<>();
    public int windowId;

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
