/*
 * Runs a four-slot block inventory where the stack in slot 3 rewrites the metadata of
 * Constants.CHEST stacks in slots 0-2 after a 400-tick countdown. tick drives the process: it
 * starts the countdown when hasFuel finds work, cancels it when the work or the slot 3 item
 * changes, and calls consumeFuel when it reaches zero. When world.isRemote is false, tick also
 * copies which of slots 0-2 are filled into the block state. readFromNBT and writeToNBT persist
 * the slots, cooldown and custom name, and getField/setField expose cooldown to the container as
 * field 0.
 */
package GalvaLix;

import java.util.Arrays;
import java.util.List;

public class ChestTileEntity extends LockableTileEntity implements WorldQuery, Tickable3
{
    /**
     * Slot indices that getLightLevels returns for the UP face; filled in the static block.
     */
    private static final int[] UP_SLOTS;
    private static final int[] SIDE_SLOTS;
    /**
     * Indices 0-2 hold target stacks and index 3 holds the ingredient; null means empty.
     */
    private ItemStack[] slots;
    /**
     * Ticks left in the countdown; 0 means idle.
     */
    private int cooldown;
    /**
     * Last occupancy pattern written to the block state; starts null, so the first non-remote tick
     * always differs and writes.
     */
    private boolean[] lastOccupied;
    /**
     * Ingredient item recorded when the countdown started; a different item in slot 3 cancels the
     * countdown.
     */
    private Item cachedItem;
    private String customName;

    public ChestTileEntity() {
        slots = new ItemStack[4];
    }

    @Override
    public String getName() {
        return this.hasCustomName() ? this.customName : StringDecoder.decrypt("", 1878940335);
    }

    @Override
    public boolean hasCustomName() {
        // Null and empty both count as no name, so setCustomName("") falls back to the default
        // name.
        if (this.customName != null && this.customName.length() > 0) {
            return true;
        }
        return false;
    }

    public void setCustomName(final String customName) {
        this.customName = customName;
    }

    @Override
    public int getSizeInventory() {
        return this.slots.length;
    }

    @Override
    public void tick() {
        // Decrement comes first, so a countdown started at 400 calls consumeFuel on the 400th
        // following tick.
        if (this.cooldown > 0) {
            --this.cooldown;
            if (this.cooldown == 0) {
                this.consumeFuel();
                this.markDirty();
            }
            else if (!this.hasFuel()) {
                this.cooldown = 0;
                this.markDirty();
            }
            else if (this.cachedItem != this.slots[3].getParent()) {
                this.cooldown = 0;
                this.markDirty();
            }
        }
        else if (this.hasFuel()) {
            this.cooldown = 400;
            this.cachedItem = this.slots[3].getParent();
        }
        // Occupancy sync runs every tick, whatever the countdown state.
        if (!world.isRemote) {
            final boolean[] occupied = this.getOccupiedSlots();
            if (!Arrays.equals(occupied, this.lastOccupied)) {
                this.lastOccupied = occupied;
                BlockState3 state = world.createState(this.getBlockType());
                // lastOccupied is already updated, so a non-PartDef block is not retried until
                // occupancy changes again.
                if (!(state.getPart() instanceof PartDef)) {
                    return;
                }
                // occupied has three entries, so this loop relies on PartDef.parts having no more
                // than three.
                for (int i = 0; i < PartDef.parts.length; ++i) {
                    state = state.withPart(PartDef.parts[i], occupied[i]);
                }
                world.setBlockState(this.pos, state, 2);
            }
        }
    }

    // Slot 3 holds the ingredient that is applied to the items in slots 0-2.
    private boolean hasFuel() {
        // The ingredient needs a positive amount and a label from its item, or nothing happens.
        if ((this.slots[3] == null) || (this.slots[3].amount <= 0)) {
            return false;
        }
        final ItemStack fuel = this.slots[3];
        if (!fuel.getParent().hasLabelFor(fuel)) {
            return false;
        }
        boolean flag = false;
        for (int i = 0; i < 3; ++i) {
            if ((this.slots[i] != null) && (this.slots[i].getParent() == Constants.CHEST)) {
                final int slotMeta = this.slots[i].getMeta();
                final int fuelMeta = clampLimit(slotMeta, fuel);
                // First case: applying the label would set the high flag that the slot's meta
                // lacks.
                if (!MetaFlags.hasHighFlag(slotMeta) && MetaFlags.hasHighFlag(fuelMeta)) {
                    return true;
                }
                final List slotVar = Constants.CHEST.getVariantList(slotMeta);
                final List fuelVar = Constants.CHEST.getVariantList(fuelMeta);
                // This is the negation of consumeFuel's same-variant test plus a real meta change,
                // so hasFuel is true only when consumeFuel would call setDamage on at least one
                // slot.
                if ((slotMeta <= 0 || slotVar != fuelVar) && (slotVar == null || (!slotVar.equals(fuelVar) && fuelVar != null)) && slotMeta != fuelMeta) {
                    return true;
                }
            }
        }
        return flag;
    }

    private void consumeFuel() {
        // Rechecked here, so a call with no work leaves every slot and the ingredient untouched.
        if (this.hasFuel()) {
            final ItemStack fuel = this.slots[3];
            for (int i = 0; i < 3; ++i) {
                if ((this.slots[i] != null) && (this.slots[i].getParent() == Constants.CHEST)) {
                    final int slotMeta = this.slots[i].getMeta();
                    final int fuelMeta = clampLimit(slotMeta, fuel);
                    final List slotVar = Constants.CHEST.getVariantList(slotMeta);
                    final List fuelVar = Constants.CHEST.getVariantList(fuelMeta);
                    // Same variant list: only the high-flag upgrade is applied; otherwise the
                    // label-applied meta replaces the slot's meta outright.
                    if ((slotMeta > 0 && slotVar == fuelVar) || ((slotVar != null) && ((slotVar.equals(fuelVar)) || (fuelVar == null)))) {
                        if (!MetaFlags.hasHighFlag(slotMeta) && MetaFlags.hasHighFlag(fuelMeta)) {
                            this.slots[i].setDamage(fuelMeta);
                        }
                    }
                    else if (slotMeta != fuelMeta) {
                        this.slots[i].setDamage(fuelMeta);
                    }
                }
            }
            // An ingredient whose item has a parent is swapped for a new stack of that parent
            // instead of being decremented.
            if (fuel.getParent().hasParent()) {
                this.slots[3] = new ItemStack(fuel.getParent().getParent());
            }
            else {
                final ItemStack[] slots = this.slots;
                final int n = 3;
                --slots[n].amount;
                // An emptied ingredient slot becomes null, which the null checks in hasFuel and
                // writeToNBT expect.
                if (this.slots[3].amount <= 0) {
                    this.slots[3] = null;
                }
            }
        }
    }

    private int clampLimit(final int i, final ItemStack stack) {
        // Returns i unchanged when the stack is null or carries no label; otherwise merges the
        // stack's label into i with BitFlags.applyFlags.
        return (stack == null) ? i : (stack.getParent().hasLabelFor(stack) ? BitFlags.applyFlags(i, stack.getParent().getLabel(stack)) : i);
    }

    @Override
    public void readFromNBT(final CompoundTag nbt) {
        super.readFromNBT(nbt);
        // Tag type 10 is the NBT compound type, one compound per stored slot.
        final NbtList items = nbt.getList(StringDecoder.decrypt("", 403503807), 10);
        // A fresh array drops the old contents; slots missing from the list stay null.
        this.slots = new ItemStack[this.getSizeInventory()];
        for (int i = 0; i < items.size(); ++i) {
            final NbtCompound slotNbt = items.getCompound(i);
            final byte slot = slotNbt.getByte(StringDecoder.decrypt("", -915426325));
            // Entries whose slot byte falls outside 0-3 are skipped.
            if ((slot >= 0) && (slot < this.slots.length)) {
                this.slots[slot] = ItemStack.read(slotNbt);
            }
        }
        this.cooldown = nbt.getInt(StringDecoder.decrypt("", -1005234862));
        // Type 8 is the NBT string type; without that key customName keeps its previous value.
        if (nbt.hasKey(StringDecoder.decrypt("", -1262699981), 8)) {
            this.customName = nbt.getString(StringDecoder.decrypt("", 72821010));
        }
    }

    @Override
    public void writeToNBT(final CompoundTag nbt) {
        super.writeToNBT(nbt);
        // Stored as a short; the largest value tick sets, 400, fits.
        nbt.setShort(StringDecoder.decrypt("", -1192870956), (short)this.cooldown);
        final NbtList items = new NbtList();
        // Only filled slots are written, each tagged with its index byte so readFromNBT can
        // restore it to the same place.
        for (int i = 0; i < this.slots.length; ++i) {
            if (this.slots[i] != null) {
                final NbtCompound slotNbt = new NbtCompound();
                slotNbt.setByte(StringDecoder.decrypt("", 1723796856), (byte)i);
                this.slots[i].writeTo(slotNbt);
                items.add(slotNbt);
            }
        }
        nbt.setTag(StringDecoder.decrypt("", -918923328), items);
        if (this.hasCustomName()) {
            nbt.setString(StringDecoder.decrypt("", 1209419081), this.customName);
        }
    }

    @Override
    public ItemStack getStackInSlot(final int i) {
        // Out-of-range indices return null rather than throwing.
        return (i >= 0 && i < this.slots.length) ? this.slots[i] : null;
    }

    @Override
    public ItemStack decrStackSize(final int i, final int count) {
        if (i >= 0 && i < this.slots.length) {
            // Empties the whole slot and returns its previous stack, the same as
            // removeStackFromSlot.
            final ItemStack stack = this.slots[i];
            this.slots[i] = null;
            return stack;
        }
        return null;
    }

    @Override
    public ItemStack removeStackFromSlot(final int i) {
        if (i >= 0 && i < this.slots.length) {
            final ItemStack stack = this.slots[i];
            this.slots[i] = null;
            return stack;
        }
        return null;
    }

    @Override
    public void setInventorySlotContents(final int i, final ItemStack stack) {
        // Out-of-range indices are silently ignored.
        if (i >= 0 && i < this.slots.length) {
            this.slots[i] = stack;
        }
    }

    @Override
    public int getInventoryStackLimit() {
        return 64;
    }

    @Override
    public boolean isUsableByPlayer(final PlayerEntity player) {
        // 64.0 is a squared distance: the player must be within 8 blocks of the block's centre,
        // and the tile entity at pos must still be this one.
        return (world.getTileEntity(this.pos) == this) && (player.getDistanceSq(this.pos.getX() + 0.5, this.pos.getY() + 0.5, this.pos.getZ() + 0.5) <= 64.0);
    }

    @Override
    public void openInventory(final PlayerEntity player) {
    }

    @Override
    public void closeInventory(final PlayerEntity player) {
    }

    @Override
    public boolean isItemValidForSlot(final int i, final ItemStack stack) {
        // Slot 3 accepts any labelled stack; slots 0-2 also accept TRAPPED_CHEST, although hasFuel
        // and consumeFuel act only on Constants.CHEST. stack must be non-null.
        return (i == 3) ? stack.getParent().hasLabelFor(stack) : ((stack.getParent() == Constants.CHEST) || (stack.getParent() == Constants.TRAPPED_CHEST));
    }

    public boolean[] getOccupiedSlots() {
        // Only slots 0-2 count; the ingredient slot never reaches the block state.
        final boolean[] occupied = new boolean[3];
        for (int i = 0; i < 3; ++i) {
            if (this.slots[i] != null) {
                occupied[i] = true;
            }
        }
        return occupied;
    }

    @Override
    public int[] getLightLevels(final Facing side) {
        // The UP face reaches slot 3 only; every other face reaches slots 0-2.
        return (side == Facing.UP) ? ChestTileEntity.UP_SLOTS : ChestTileEntity.SIDE_SLOTS;
    }

    @Override
    public boolean canPlace(final int i, final ItemStack stack, final Facing side) {
        return this.isItemValidForSlot(i, stack);
    }

    @Override
    public boolean canReplace(final int i, final ItemStack stack, final Facing side) {
        return true;
    }

    @Override
    public String getDefaultName() {
        return StringDecoder.decrypt("", 723531138);
    }

    @Override
    public Container createContainer(final PlayerInventory changes, final PlayerEntity player) {
        return new InventoryContainer(changes, this);
    }

    @Override
    public int getField(final int id) {
        // Only id 0 maps to cooldown, matching getFieldCount; other ids read as 0, and setField
        // ignores them.
        switch (id) {
            case 0: {
                return this.cooldown;
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public void setField(final int id, final int value) {
        switch (id) {
            case 0: {
                this.cooldown = value;
                break;
            }
        }
    }

    @Override
    public int getFieldCount() {
        return 1;
    }

    @Override
    public void clear() {
        // Empties all four slots but leaves cooldown as is; the next tick cancels any countdown
        // because hasFuel fails.
        for (int i = 0; i < this.slots.length; ++i) {
            this.slots[i] = null;
        }
    }

    static {
        UP_SLOTS = new int[] { 3 };
        SIDE_SLOTS = new int[] { 0, 1, 2 };
    }
}
