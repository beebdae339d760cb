/*
 * Provides a one-slot inventory in which every index argument is ignored and all reads and writes
 * go to slots[0]. setSlot stores a stack and getSlot returns it. takeSlot and removeSlot each hand
 * the stack back and empty the slot. clearSlots empties the slot, while clear() leaves it as it
 * is.
 */
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;

public class SlotInventory implements Inventory {
    private ItemStack[] slots = new ItemStack[1];

    @Override
    public int size() {
        return 1;
    }

    @Override
    public ItemStack getSlot(int index) {
        return slots[0];
    }

    @Override
    public String getName() {
        return StringDecryptor.decrypt("", -1958702357);
    }

    @Override
    public boolean isBlock() {
        return false;
    }

    @Override
    public TextComponent createView() {
        // isBlock() returns false, so this always builds a MessageTemplate from getName().
        return this.isBlock() ? new TextNode(getName()) : new MessageTemplate(getName());
    }

    @Override
    public ItemStack takeSlot(int slot, int count) {
        // The count is not consulted: the whole stack is returned and the slot left empty, or null
        // is returned if the slot was already empty.
        if (slots[0] != null) {
            ItemStack stack = slots[0];
            slots[0] = null;
            return stack;
        }
        return null;
    }

    @Override
    public ItemStack removeSlot(int index) {
        if (slots[0] != null) {
            ItemStack stack = slots[0];
            slots[0] = null;
            return stack;
        }
        return null;
    }

    @Override
    public void setSlot(int index, ItemStack stack) {
        slots[0] = stack;
    }

    @Override
    public int getMaxStackSize() {
        return 64;
    }

    @Override
    public void clear() {

    }

    @Override
    public boolean canAccept(PlayerEntity player) {
        return true;
    }

    @Override
    public void onAttach(PlayerEntity player) {

    }

    @Override
    public void onDetach(PlayerEntity player) {

    }

    @Override
    public boolean canAcceptAt(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int getDamage(int index) {
        return 0;
    }

    @Override
    public void setDamage(int index, int damage) {

    }

    @Override
    public int getCount() {
        // Returns 0 whatever the slot holds.
        return 0;
    }

    @Override
    public void clearSlots() {
        for(int i = 0; i < slots.length; i++) {
            slots[i] = null;
        }
    }
}
