/*
 * Runs a five-slot block inventory that moves items on server ticks. Each tick counts viewerCount
 * down, and once it reaches zero tryOpenChest pushes one item into the inventory the block faces.
 * It also pulls one item from an inventory above, or absorbs item entities lying there. Pushes and
 * pulls both go through insertStack, which walks the target's slots and hands each one to
 * tryInsertIntoSlot. Each single-item move takes the item out, tries to insert it, and restores a
 * copy of the source stack if nothing fit. A successful transfer sets viewerCount to 8, so
 * viewerCount acts as the countdown between transfers and is saved with the slots.
 */
package GalvaLix;

import GalvaLix.hopper.ChannelHandle;
import client.core.base.GalvaLix.ChestTileEntity;
import root.mod.client.GalvaLix.FaceResult;
import java.util.List;

public class ChestInventory extends LockableTileEntity implements Vector3d, Tickable2 {
    /**
     * The length of this array (5) is what getSizeInventory reports, and readFromNBT reallocates
     * it at that same length.
     */
    private ItemStack[] slots = new ItemStack[5];
    private String customName;
    /**
     * Starts at -1, so the first server tick decrements it to -2, finds no viewers, resets it to 0
     * and tries a transfer at once.
     */
    private int viewerCount = -1;

    @Override
    public void readFromNBT(CompoundTag tag) {
        super.readFromNBT(tag);
        // List type 10 selects compound entries, one per saved slot.
        ListTag list = tag.getTagList(TextPool$Decoder.decode("", 1860775437), 10);
        // Slots are cleared before loading, so any slot missing from the saved list ends up empty.
        slots = new ItemStack[getSizeInventory()];
        // The name is read only if a string entry (type 8) exists; otherwise customName keeps its
        // current value.
        if (tag.hasKey(TextPool$Decoder.decode("", 1842803211), 8)) {
            customName = tag.getString(TextPool$Decoder.decode("", -21326132));
        }

        viewerCount = tag.getInteger(TextPool$Decoder.decode("", 1132043363));

        for (int i = 0; i < list.size(); i++) {
            CompoundTag tag1 = list.getCompound(i);
            byte slot = tag1.getByte(TextPool$Decoder.decode("", 1013281483));
            // Saved indices outside 0..length-1 are skipped instead of throwing.
            if (slot >= 0 && slot < slots.length) {
                slots[slot] = ItemStack.read(tag1);
            }
        }
    }

    @Override
    public void writeToNBT(CompoundTag tag) {
        super.writeToNBT(tag);
        ListTag list = new ListTag();
        // Only non-empty slots are written, each tagged with its index as a byte, which
        // readFromNBT reads back with getByte.
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                CompoundTag tag1 = new CompoundTag();
                tag1.setByte(TextPool$Decoder.decode("", 1358170766), (byte) i);
                slots[i].writeTo(tag1);
                list.add(tag1);
            }
        }
        tag.setTag(TextPool$Decoder.decode("", -548592578), list);
        tag.setInteger(TextPool$Decoder.decode("", -1190858878), viewerCount);
        if (hasCustomName()) {
            tag.setString(TextPool$Decoder.decode("", -1380015050), customName);
        }
    }

    @Override
    public int getSizeInventory() {
        return slots.length;
    }

    @Override
    public ItemStack getStackInSlot(int i) {
        return slots[i];
    }

    @Override
    public ItemStack decrStackInSlot(int i, int count) {
        // If the slot holds no more than count, the whole stack object is handed over and the slot
        // cleared. Otherwise splitStack takes count off, e.g. 10 items and count 1 return a
        // one-item stack and leave 9.
        if (slots[i] != null) {
            if (slots[i].amount <= count) {
                ItemStack stack = slots[i];
                slots[i] = null;
                return stack;
            }

            ItemStack stack = slots[i].splitStack(count);
            if (slots[i].amount == 0) {
                slots[i] = null;
            }

            return stack;
        }
        else {
            return null;
        }
    }

    @Override
    public ItemStack removeStackFromSlot(int i) {
        if (slots[i] != null) {
            ItemStack stack = slots[i];
            slots[i] = null;
            return stack;
        }
        else {
            return null;
        }
    }

    @Override
    public void setInventorySlotContents(int i, ItemStack stack) {
        slots[i] = stack;
        // The stored stack is clamped in place to 64, e.g. an amount of 70 becomes 64 on the
        // caller's own object.
        if (stack != null && stack.amount > getInventoryStackLimit()) {
            stack.amount = getInventoryStackLimit();
        }
    }

    @Override
    public String getName() {
        // Falls back to a fixed pool text when no non-empty custom name is set.
        return hasCustomName() ? customName : TextPool$Decoder.decode("", -1378087586);
    }

    @Override
    public boolean hasCustomName() {
        if (customName != null && customName.length() > 0) {
            return true;
        }
        return false;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    @Override
    public int getInventoryStackLimit() {
        return 64;
    }

    @Override
    public boolean isUsableByPlayer(PlayerEntity player) {
        // The tile at pos must still be this object, and the player must be within 8 blocks of the
        // block centre (64 is 8 squared).
        return world.findNode(pos) != this ? false : player.getDistanceSq(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D) <= 64.0D;
    }

    @Override
    public void openInventory(PlayerEntity player) {}

    @Override
    public void closeInventory(PlayerEntity player) {}

    @Override
    public boolean isItemValidForSlot(int i, ItemStack stack) {
        return true;
    }

    @Override
    public void tick() {
        // Client worlds never count down or transfer.
        if (world != null && !world.isRemote) {
            // After a transfer sets 8, eight ticks bring it to 0, hasViewers turns false and
            // tryOpenChest runs again.
            viewerCount--;
            if (!hasViewers()) {
                // Resetting to 0 keeps the value from sinking further while no transfer succeeds.
                setViewerCount(0);
                tryOpenChest();
            }
        }
    }

    public boolean tryOpenChest() {
        if (world == null || world.isRemote) {
            return false;
        }
        // Both directions can run in one call: push if any slot holds items, then pull if any slot
        // has room; success in either counts.
        if (!hasViewers() && ChannelHandle.isEnabled(getBlockMetadata())) {
            boolean moved = false;
            if (!isEmpty()) {
                moved = tryPushToNeighbor();
            }

            if (!isFull()) {
                // The pull is written first in the expression so it still runs when the push
                // already succeeded.
                moved = tryInsertAt(this) || moved;
            }

            if (moved) {
                // Restarts the 8-tick countdown and saves the changed state.
                setViewerCount(8);
                markDirty();
                return true;
            }
        }

        return false;
    }

    private boolean isEmpty() {
        ItemStack[] stacks;
        int length = (stacks = slots).length;
        for (int i = 0; i < length; i++) {
            if (stacks[i] != null) {
                return false;
            }
        }
        return true;
    }

    private boolean isFull() {
        ItemStack[] stacks;
        int length = (stacks = slots).length;
        for (int i = 0; i < length; i++) {
            ItemStack stack = stacks[i];
            // A slot counts as full only when its stack equals that stack's own size limit; any
            // empty slot means not full.
            if (stack == null || stack.amount != stack.getSizeLimit()) {
                return false;
            }
        }
        return true;
    }

    // Moves a single item from the first non-empty slot into the inventory this block faces.
    private boolean tryPushToNeighbor() {
        Inventory inventory = findNeighborInventory();
        if (inventory == null) {
            return false;
        }
        // The opposite of the facing is the target's face that touches this block, used for its
        // sided slot rules.
        Facing side = ChannelHandle.isValidY(getBlockMetadata()).getOpposite();
        if (isSideFull(inventory, side)) {
            return false;
        }

        // Slots are tried in order, and the first slot whose single item is placed ends the push.
        for (int i = 0; i < getSizeInventory(); i++) {
            if (getStackInSlot(i) != null) {
                // The copy is taken before one item is removed, so the slot can be restored
                // exactly if the target takes nothing.
                ItemStack backup = getStackInSlot(i).copy();
                ItemStack remainder = insertStack(inventory,
                                                    decrStackInSlot(i, 1),
                                                    side);
                if (remainder == null || remainder.amount == 0) {
                    inventory.markDirty();
                    return true;
                }
                // Restores the full original stack, because the removed item was not placed.
                setInventorySlotContents(i, backup);
            }
        }

        return false;
    }

    private boolean isSideFull(Inventory inventory, Facing side) {
        // WorldQuery targets are judged only on the slots getLightLevels gives for the side; other
        // inventories are judged on every slot. An empty index list counts as full.
        if (inventory instanceof WorldQuery) {
            WorldQuery sided = (WorldQuery)inventory;
            int[] slotIndices = sided.getLightLevels(side);
            for (int i = 0; i < slotIndices.length; i++) {
                ItemStack stack = sided.getStackInSlot(slotIndices[i]);
                if (stack == null || stack.amount != stack.getSizeLimit()) {
                    return false;
                }
            }

            return true;
        }

        int size = inventory.getSizeInventory();
        for (int i = 0; i < size; i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (stack == null || stack.amount != stack.getSizeLimit()) {
                return false;
            }
        }

        return true;
    }

    private static boolean isSideEmpty(Inventory inventory, Facing side) {
        if (inventory instanceof WorldQuery) {
            WorldQuery sided = (WorldQuery)inventory;
            // An empty index list counts as empty, so nothing is pulled from that inventory.
            int[] slotIndices = sided.getLightLevels(side);
            for (int i = 0; i < slotIndices.length; i++) {
                if (sided.getStackInSlot(slotIndices[i]) != null) {
                    return false;
                }
            }

            return true;
        }

        int size = inventory.getSizeInventory();
        for (int i = 0; i < size; i++) {
            if (inventory.getStackInSlot(i) != null) {
                return false;
            }
        }

        return true;
    }

    public static boolean tryInsertAt(Vector3d holder) {
        Inventory inventory = getInventoryAt(holder);
        if (inventory != null) {
            // Pulls from the inventory above through its DOWN face.
            Facing side = Facing.DOWN;
            // Returns early when the source has nothing to offer on that face.
            if (isSideEmpty(inventory, side)) {
                return false;
            }

            if (inventory instanceof WorldQuery) {
                int[] slotIndices = ((WorldQuery)inventory).getLightLevels(side);
                for (int i = 0; i < slotIndices.length; i++) {
                    if (tryInsertIntoSlotAt(holder, inventory, slotIndices[i], side)) {
                        return true;
                    }
                }
                return false;
            }

            int size = inventory.getSizeInventory();
            for (int i = 0; i < size; i++) {
                if (tryInsertIntoSlotAt(holder, inventory, i, side)) {
                    return true;
                }
            }

            return false;
        }

        // With no inventory above, item entities in the block space above holder are absorbed
        // instead, stopping at the first that is fully taken in.
        for (FaceResult face : (List<FaceResult>)findFaces(holder.getOrigin(),
                                                           holder.getX(),
                                                           (holder.getY() + 1.0),
                                                           holder.getZ())) {
            if (tryInsertFace(holder, face)) {
                return true;
            }
        }
        return false;
    }

    private static boolean tryInsertIntoSlotAt(Vector3d holder, Inventory inventory, int i, Facing side) {
        // Moves one item from slot i of the source into holder. A null side lets every slot of
        // holder be tried, and a copy restores the source if nothing fits.
        ItemStack stack = inventory.getStackInSlot(i);

        // Only WorldQuery sources can refuse extraction, through canReplace.
        if (stack != null && canExtractFromSlot(inventory, stack, i, side)) {
            ItemStack backup = stack.copy();
            ItemStack remainder = insertStack(holder,
                                                inventory.decrStackInSlot(i, 1),
                                                null);
            if (remainder == null || remainder.amount == 0) {
                inventory.markDirty();
                return true;
            }
            inventory.setInventorySlotContents(i, backup);
        }

        return false;
    }

    public static boolean tryInsertFace(Inventory inventory, FaceResult face) {
        boolean consumed = false;
        if (face == null) {
            return false;
        }
        // The entity's whole stack is offered as a copy. Leftovers are written back to the entity,
        // otherwise the entity is removed. Returns true only when everything fit.
        ItemStack remainder = insertStack(inventory,
                                            face.getItem().copy(),
                                            null);
        if (remainder != null && remainder.amount != 0) {
            face.setItem(remainder);
        }
        else {
            consumed = true;
            face.setDead();
        }

        return consumed;
    }

    // Returns whatever part of the stack could not be placed, or null when all of it fit.
    public static ItemStack insertStack(Inventory inventory, ItemStack stack, Facing side) {
        // A WorldQuery with a side limits the walk to its getLightLevels slots; otherwise every
        // slot is tried. The loop stops when the stack is used up or the slots run out, and each
        // step replaces stack with what tryInsertIntoSlot leaves over.
        if (inventory instanceof WorldQuery && side != null) {
            int[] slotIndices = ((WorldQuery)inventory).getLightLevels(side);
            int i = 0;
            for (; i < slotIndices.length && stack != null && stack.amount > 0; stack = tryInsertIntoSlot(inventory,
                    stack,
                    slotIndices[i],
                    side), i++) {
            }
        }
        else {
            int size = inventory.getSizeInventory();
            int i = 0;
            for (; i < size && stack != null && stack.amount > 0; stack = tryInsertIntoSlot(inventory,
                    stack,
                    i,
                    side), i++) {
            }
        }

        // A zero-amount leftover becomes null, so callers can test either null or amount 0.
        if (stack != null && stack.amount == 0) {
            stack = null;
        }

        return stack;
    }

    private static boolean canInsertIntoSlot(Inventory inventory, ItemStack stack, int i, Facing side) {
        // isItemValidForSlot must pass, and a WorldQuery must also allow canPlace for the side.
        return !inventory.isItemValidForSlot(i, stack) ? false : !(inventory instanceof WorldQuery) || ((WorldQuery)inventory).canPlace(i, stack, side);
    }

    private static boolean canExtractFromSlot(Inventory inventory, ItemStack stack, int i, Facing side) {
        if (inventory instanceof WorldQuery) {
            if (!((WorldQuery)inventory).canReplace(i, stack, side)) {
                return false;
            }
        }

        return true;
    }

    private static ItemStack tryInsertIntoSlot(Inventory inventory, ItemStack stack, int i, Facing side) {
        ItemStack existing = inventory.getStackInSlot(i);
        if (canInsertIntoSlot(inventory, stack, i, side)) {
            boolean flag = false;
            // An empty slot takes the incoming stack object itself, and null is returned as the
            // leftover.
            if (existing == null) {
                inventory.setInventorySlotContents(i, stack);
                stack = null;
                flag = true;
            }
            else if (canMerge(existing, stack)) {
                // Merging is capped by the incoming stack's size limit, e.g. existing 60, limit
                // 64, incoming 10 moves 4 and returns 6.
                int space = stack.getSizeLimit() - existing.amount;
                int min = Math.min(stack.amount, space);
                stack.amount -= min;
                existing.amount += min;
                flag = min > 0 ? true : false;
            }

            if (flag) {
                if (inventory instanceof ChestInventory) {
                    ChestInventory chest = (ChestInventory)inventory;
                    // A receiving ChestInventory whose countdown is at 1 or below is set to 8, so
                    // it waits before passing the item on.
                    if (chest.hasSingleViewer()) {
                        chest.setViewerCount(8);
                    }
                    inventory.markDirty();
                }

                inventory.markDirty();
            }
        }

        return stack;
    }

    // Inventory at the block this one faces.
    private Inventory findNeighborInventory() {
        // The facing comes from block metadata, and the neighbour is the block one step that way.
        Facing side = ChannelHandle.isValidY(getBlockMetadata());
        return getInventoryAt(getOrigin(),
                              pos.getX() + side.getX(),
                              pos.getY() + side.getY(),
                              pos.getZ() + side.getZ());
    }

    public static Inventory getInventoryAt(Vector3d holder) {
        // Looks at the position one block above holder's coordinates.
        return getInventoryAt(holder.getOrigin(),
                              holder.getX(),
                              holder.getY() + 1.0,
                              holder.getZ());
    }

    public static List findFaces(World world, double x, double y, double z) {
        // Collects FaceResult entities in a one-block box centred on the given point.
        return world.collectEntitiesInBox(FaceResult.class,
                                          new BoundingBox(x - 0.5, y - 0.5, z - 0.5, x + 0.5, y + 0.5, z + 0.5),
                                          EntityPredicates.entitySelector);
    }

    public static Inventory getInventoryAt(World world, double x, double y, double z) {
        Inventory inventory = null;
        // Coordinates are floored to a block position, e.g. x 3.5 gives block 3.
        int i = MathHelper.floor(x);
        int i1 = MathHelper.floor(y);
        int i2 = MathHelper.floor(z);
        BlockPos blockPos = new BlockPos(i, i1, i2);
        Block block = world.getChunk(blockPos).getBlock();
        if (block.hasTileEntity()) {
            TileEntity tileEntity = world.findNode(blockPos);
            if (tileEntity instanceof Inventory) {
                inventory = (Inventory)tileEntity;
                // When a ChestTileEntity sits on a ChestData block, the block's getInventory
                // result replaces the tile itself.
                if (inventory instanceof ChestTileEntity && block instanceof ChestData) {
                    inventory = ((ChestData)block).getInventory(world, blockPos);
                }
            }
        }

        if (inventory == null) {
            // Falls back to entities matching inventorySelector in a one-block box; if several are
            // found, one is chosen at random.
            List list = world.getEntitiesExcluding((Entity3)null,
                                                   new BoundingBox(x - 0.5, y - 0.5, z - 0.5, x + 0.5, y + 0.5, z + 0.5),
                                                   EntityPredicates.inventorySelector);
            if (list.size() > 0) {
                inventory = (Inventory)list.get(world.random.nextInt(list.size()));
            }
        }

        return inventory;
    }

    private static boolean canMerge(ItemStack stack, ItemStack other) {
        // Stacks merge only with the same parent, the same damage, an existing amount not above
        // its limit, and sameKey agreeing.
        return stack.getParent() != other.getParent()
           ? false
           : (stack.getDamage() != other.getDamage()
             ? false
             : (stack.amount > stack.getSizeLimit()
               ? false
               : ItemStack.sameKey(stack, other)));
    }

    @Override
    public double getX() {
        // getX, getY and getZ report the block centre, offset by 0.5 from pos.
        return pos.getX() + 0.5D;
    }

    @Override
    public double getY() {
        return pos.getY() + 0.5D;
    }

    @Override
    public double getZ() {
        return pos.getZ() + 0.5D;
    }

    public void setViewerCount(int viewerCount) {
        this.viewerCount = viewerCount;
    }

    public boolean hasViewers() {
        if (this.viewerCount > 0) {
            return true;
        }

        return false;
    }

    public boolean hasSingleViewer() {
        // True for a countdown of 0, 1 or any negative value, not only for exactly one.
        if (this.viewerCount <= 1) {
            return true;
        }

        return false;
    }

    @Override
    public String getGuiID() {
        return TextPool$Decoder.decode("", 420138543);
    }

    @Override
    public Container createContainer(PlayerInventory playerInventory, PlayerEntity player) {
        return new ContainerMenu(playerInventory, this, player);
    }

    @Override
    public int getField(int id) {
        // No container fields are exposed, so getField always returns 0 and setField ignores its
        // input.
        return 0;
    }

    @Override
    public void setField(int id, int value) {}

    @Override
    public int getFieldCount() {
        return 0;
    }

    @Override
    public void clear() {
        // Empties every slot without marking the block dirty.
        for (int i = 0; i < slots.length; i++) {
            slots[i] = null;
        }
    }
}
