/*
 * Holds 27 item slots that can be saved to and loaded from an NBT list, where each entry records
 * its slot index in a byte. An optional ModuleHolder can refuse access, is acquired when the
 * container opens and released when it closes. Because onClose drops the holder, setHolder must be
 * called again before the next open.
 */
package app.core.impl.GalvaLix;

import GalvaLix.*;
import GalvaLix.inventory.BaseContainer;

public class SkinHandle extends BaseContainer {
    private ModuleHolder holder;

    public SkinHandle() {
        super(StringDecoder.decrypt("", -478102781), false, 27);
    }

    public void setHolder(ModuleHolder holder) {
        this.holder = holder;
    }

    public void load(NbtList list) {
        // clear every slot before filling from the list
        for (int index = 0; index < getSize(); index++) setSlot(index, null);
        for (int index = 0; index < list.size(); index++) {
            NbtCompound tag = list.getCompound(index);
            // Masking with 0xFF reads the byte as unsigned, so a stored byte of -1 becomes 255 and
            // is then skipped by the range check.
            int slot = tag.getByte(StringDecoder.decrypt("", -1357976090)) & 0xFF;
            if (slot < 0 || slot >= getSize()) continue;
            setSlot(slot, ItemStack.read(tag));
        }
    }

    public NbtList save() {
        NbtList list = new NbtList();
        for (int index = 0; index < getSize(); index++) {
            ItemStack stack = getSlot(index);
            // Empty slots are not written, and load restores them as empty by clearing first.
            if (stack == null) continue;
            NbtCompound tag = new NbtCompound();
            tag.putByte(StringDecoder.decrypt("", -1800870125), (byte) index);
            stack.writeTo(tag);
            list.add(tag);
        }
        return list;
    }

    @Override
    public boolean canUse(PlayerEntity player) {
        // The holder can only deny use, and the base class still decides when the holder allows
        // it.
        if (holder != null && !holder.isUsableBy(player)) return false;
        return super.canUse(player);
    }

    @Override
    public void onOpen(PlayerEntity player) {
        if (holder != null) holder.acquire();
        super.onOpen(player);
    }

    @Override
    public void onClose(PlayerEntity player) {
        if (holder != null) holder.release();
        super.onClose(player);
        // Cleared after release so a later close cannot release the same holder twice.
        holder = null;
    }
}
