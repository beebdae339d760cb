// Stand-in for the game's furnace block entity: its three slots (input, fuel, output) and an optional custom name.
package GalvaLix;

public class NodeMatcher extends AnimationBase implements Inventory {
    private final ItemStack[] slots = new ItemStack[3];
    private String customName;

    @Override
    public int getSizeInventory() {
        return slots.length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return slots[slot];
    }

    @Override
    public void setInventorySlotContents(int slot, ItemStack stack) {
        slots[slot] = stack;
    }

    // The name an item stack carried, given to the furnace placed from it.
    public void readNBT(NbtCompound tag) {
        customName = tag.getString("Name");
    }

    public String getCustomName() {
        return customName;
    }
}
