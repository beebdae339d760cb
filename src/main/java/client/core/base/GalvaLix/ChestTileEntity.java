/*
 * Holds a 27-slot item inventory for a chest block, saves it to and loads it from tag data, and
 * animates a lid from the number of players viewing it. findNeighbours caches adjacent chests of
 * the same chest type; tick and onLoad call it. getNeighbour also makes each neighbour check that
 * its own cached link still points back. openInventory and closeInventory raise and lower
 * viewerCount and send it to clients as block event 1. The server also recounts it now and then in
 * tick, which then steps lidAngle between 0 and 1.
 */
package client.core.base.GalvaLix;

import GalvaLix.*;

public class ChestTileEntity extends LockableTileEntity implements Inventory, Tickable2 {
    /**
     * A null entry means an empty slot; readFromNBT reallocates the array at getSizeInventory, so
     * the two sizes must agree.
     */
    private ItemStack[] slots = new ItemStack[27];
    public boolean neighboursFound;
    /**
     * Adjacent chests of the same chest type, null where there is none; they are current only
     * while neighboursFound is true.
     */
    public ChestTileEntity northChest, eastChest, southChest, westChest;
    /**
     * lidAngle runs from 0 to 1; prevLidAngle keeps the value from before the current tick's step.
     */
    public float lidAngle, prevLidAngle;
    public int viewerCount;
    /**
     * Only ever increments; tick adds the block coordinates before taking the value modulo 200, so
     * chests at different positions recount on different ticks.
     */
    private int ticksSinceSync;
    /**
     * -1 means not yet resolved; getChestType fills it in from the block.
     */
    private int cachedChestType;
    private String customName;

    public ChestTileEntity() {
        this.cachedChestType = -1;
    }

    public ChestTileEntity(int chestType) {
        this.cachedChestType = chestType;
    }

    @Override
    public String getGuiID() {
        return StringDecoder.decrypt("", -5841431);
    }

    @Override
    public Container createContainer(PlayerInventory playerInventory, PlayerEntity entityPlayer) {
        return new ChestContainer2(playerInventory, this, entityPlayer);
    }

    @Override
    public int getField(int id) {
        return 0;
    }

    @Override
    public void setField(int id, int value) {

    }

    @Override
    public int getFieldCount() {
        return 0;
    }

    @Override
    public void clear() {
        for (int i = 0; i < this.slots.length; ++i) {
            this.slots[i] = null;
        }
    }

    @Override
    public int getSizeInventory() {
        return 27;
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        return this.slots[index];
    }

    /**
     * If the slot holds count items or fewer, the whole stack is taken out; otherwise split
     * removes count, so 10 items with count 3 returns a stack of 3 and leaves 7 in the slot. An
     * empty slot gives null.
     */
    @Override
    public ItemStack decrStackInSlot(int index, int count) {
        if (this.slots[index] != null) {
            if (this.slots[index].amount <= count) {
                ItemStack itemstack = this.slots[index];
                this.slots[index] = null;
                this.markDirty();
                return itemstack;
            }
            else {
                ItemStack itemstack1 = this.slots[index].split(count);

                // Keeps the rule that an empty slot holds null rather than a zero-amount stack.
                if (this.slots[index].amount == 0) {
                    this.slots[index] = null;
                }

                this.markDirty();
                return itemstack1;
            }
        }
        else {
            return null;
        }
    }

    /**
     * Unlike decrStackInSlot, this does not call markDirty.
     */
    @Override
    public ItemStack removeStackFromSlot(int index) {
        if (this.slots[index] != null) {
            ItemStack itemstack = this.slots[index];
            this.slots[index] = null;
            return itemstack;
        }
        else {
            return null;
        }
    }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) {
        // The given stack object is stored, then clamped in place, so a stack of 80 becomes 64 for
        // the caller too.
        this.slots[index] = stack;

        if (stack != null && stack.amount > this.getInventoryStackLimit()) {
            stack.amount = this.getInventoryStackLimit();
        }

        this.markDirty();
    }

    @Override
    public String getName() {
        return this.hasCustomName() ? this.customName : StringDecoder.decrypt("", 284628586);
    }

    @Override
    public boolean hasCustomName() {
        // A null or empty name counts as none, so getName falls back to the default.
        if (this.customName != null && this.customName.length() > 0) {
            return true;
        }
        return false;
    }

    public void setCustomName(String name) {
        this.customName = name;
    }

    @Override
    public void readFromNBT(CompoundTag tag) {
        super.readFromNBT(tag);
        ListTag nbttaglist = tag.getTagList(StringDecoder.decrypt("", -1552183569), 10);
        // A fresh array means any slot missing from the list loads as empty.
        this.slots = new ItemStack[this.getSizeInventory()];

        if (tag.hasKey(StringDecoder.decrypt("", 1853695316), 8))
            this.customName = tag.getString(StringDecoder.decrypt("", 550329107));

        for (int i = 0; i < nbttaglist.size(); ++i) {
            CompoundTag nbttagcompound = nbttaglist.getCompound(i);
            // Masking with 255 reads the slot byte as 0 to 255 instead of a negative number; the
            // bounds check then drops indexes 27 and up.
            int j = nbttagcompound.getByte(StringDecoder.decrypt("", 1815546312)) & 255;

            if (j >= 0 && j < this.slots.length) {
                this.slots[j] = ItemStack.loadItemStackFromNBT(nbttagcompound);
            }
        }

    }

    @Override
    public void writeToNBT(CompoundTag tag) {
        super.writeToNBT(tag);
        ListTag nbttaglist = new ListTag();

        // Only non-empty slots are written, each tagged with its index as a byte, which
        // readFromNBT uses to put it back.
        for (int i = 0; i < this.slots.length; ++i) {
            if (this.slots[i] != null) {
                CompoundTag nbttagcompound = new CompoundTag();
                nbttagcompound.setByte(StringDecoder.decrypt("", 1313859501), (byte) i);
                this.slots[i].writeTo(nbttagcompound);
                nbttaglist.add(nbttagcompound);
            }
        }

        tag.setTag(StringDecoder.decrypt("", -498038122), nbttaglist);

        if (this.hasCustomName()) {
            tag.setString(StringDecoder.decrypt("", -1994822352), this.customName);
        }

    }

    @Override
    public int getInventoryStackLimit() {
        return 64;
    }

    @Override
    public boolean isUsableByPlayer(PlayerEntity player) {
        // Usable only while the world still maps this position to this entity and the player is
        // within 8 blocks of the block centre, since 64 is a squared distance.
        return this.world.getTileEntity(this.pos) != this ? false : player.getDistanceSq(this.pos.getX() + 0.5D, this.pos.getY() + 0.5D, this.pos.getZ() + 0.5D) <= 64.0D;
    }

    @Override
    public void resetNeighbours() {
        super.resetNeighbours();
        this.neighboursFound = false;
    }

    /**
     * Called by an adjacent chest on this one. Clears neighboursFound if that chest is invalid or
     * is not the one cached on that side, so the next findNeighbours rescans.
     */
    private void validateNeighbour(ChestTileEntity chest, Facing side) {
        if (chest.isInvalid()) {
            this.neighboursFound = false;
        }
        else if (this.neighboursFound) {
            switch (side) {
                case NORTH:
                    if (this.northChest != chest) {
                        this.neighboursFound = false;
                    }
                    break;
                case WEST:
                    if (this.westChest != chest) {
                        this.neighboursFound = false;
                    }
                    break;
                case SOUTH:
                    if (this.southChest != chest) {
                        this.neighboursFound = false;
                    }
                    break;
                case EAST:
                    if (this.eastChest != chest) {
                        this.neighboursFound = false;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Rescans only after resetNeighbours or validateNeighbour has cleared the flag. The flag is
     * set before the lookups.
     */
    public void findNeighbours() {
        if (!this.neighboursFound) {
            this.neighboursFound = true;
            this.southChest = this.getNeighbour(Facing.SOUTH);
            this.eastChest = this.getNeighbour(Facing.EAST);
            this.northChest = this.getNeighbour(Facing.NORTH);
            this.westChest = this.getNeighbour(Facing.WEST);
        }
    }

    /**
     * Returns the chest one step in the given direction only if the block there is a chest with
     * the same chestType, else null.
     */
    protected ChestTileEntity getNeighbour(Facing pos) {
        BlockPos blockpos = this.pos.offset(pos);

        if (this.isMatchingChestAt(blockpos)) {
            AnimationBase tileentity = this.world.getTileEntity(blockpos);

            if (tileentity instanceof ChestTileEntity) {
                ChestTileEntity tileentitychest = (ChestTileEntity) tileentity;
                // From the neighbour's side this chest lies in the opposite direction.
                tileentitychest.validateNeighbour(this, pos.getOpposite());
                return tileentitychest;
            }
        }

        return null;
    }

    private boolean isMatchingChestAt(BlockPos posIn) {
        // With no world, no position matches, so every neighbour is null.
        if (this.world == null) {
            return false;
        }
        else {
            Block block = this.world.getBlockState(posIn).getBlock();
            return block instanceof ChestData && ((ChestData) block).chestType == this.getChestType();
        }
    }

    @Override
    public void tick() {
        this.findNeighbours();
        int x = this.pos.getX();
        int y = this.pos.getY();
        int z = this.pos.getZ();
        ++this.ticksSinceSync;

        // periodically recount the players that have this chest open
        if (!this.world.isRemote && this.viewerCount != 0 && (this.ticksSinceSync + x + y + z) % 200 == 0) {
            // The recount runs on the server, only while the count is non-zero. It scans a box
            // reaching 5 blocks past the block and counts players whose open ChestContainer2 shows
            // this inventory, or a ChestLinkable that canLinkWith this.
            this.viewerCount = 0;
            float f = 5.0F;

            for (PlayerEntity entityplayer : this.world.getEntitiesWithinAABB(PlayerEntity.class, new BoundingBox(x - f, y - f, z - f, x + 1 + f, y + 1 + f, z + 1 + f))) {
                if (entityplayer.openContainer instanceof ChestContainer2) {
                    Inventory iinventory = ((ChestContainer2) entityplayer.openContainer).getInventory();

                    if (iinventory == this || iinventory instanceof ChestLinkable && ((ChestLinkable) iinventory).canLinkWith(this)) {
                        ++this.viewerCount;
                    }
                }
            }
        }

        this.prevLidAngle = this.lidAngle;
        float f1 = 0.1F;
        double d2;

        // A zero angle with viewers present means opening has just started. Only the chest with no
        // north or west neighbour plays the sound, so a joined pair plays it once. It plays half a
        // block toward any south or east partner; a chest at x=10, z=4 with an east partner plays
        // at 11.0, 4.5.
        if (this.viewerCount > 0 && this.lidAngle == 0.0F && this.northChest == null && this.westChest == null) {
            double d1 = x + 0.5D;
            d2 = z + 0.5D;

            if (this.southChest != null) {
                d2 += 0.5D;
            }

            if (this.eastChest != null) {
                d1 += 0.5D;
            }

            this.world.playSound(d1, y + 0.5D, d2, StringDecoder.decrypt("", 410658074), 0.5F, this.world.random.nextFloat() * 0.1F + 0.9F);
        }

        // The lid moves only while its angle disagrees with the viewer state; going from fully
        // closed to fully open takes ten steps of 0.1.
        if (this.viewerCount == 0 && this.lidAngle > 0.0F || this.viewerCount > 0 && this.lidAngle < 1.0F) {
            float f2 = this.lidAngle;

            if (this.viewerCount > 0) {
                this.lidAngle += f1;
            }
            else {
                this.lidAngle -= f1;
            }

            if (this.lidAngle > 1.0F) {
                this.lidAngle = 1.0F;
            }

            float f3 = 0.5F;

            // This sound plays on the tick the closing lid passes from 0.5 or above to below 0.5,
            // again only from the north-west chest of a pair.
            if (this.lidAngle < f3 && f2 >= f3 && this.northChest == null && this.westChest == null) {
                d2 = x + 0.5D;
                double d0 = z + 0.5D;

                if (this.southChest != null) {
                    d0 += 0.5D;
                }

                if (this.eastChest != null) {
                    d2 += 0.5D;
                }

                this.world.playSound(d2, y + 0.5D, d0, StringDecoder.decrypt("", 2122365124), 0.5F, this.world.random.nextFloat() * 0.1F + 0.9F);
            }

            // Clamping to 0 stops the lid at closed, so this branch stays idle until viewers
            // return.
            if (this.lidAngle < 0.0F) {
                this.lidAngle = 0.0F;
            }
        }
    }

    @Override
    public boolean receiveClientEvent(int id, int type) {
        // Event 1 carries the viewer count that openInventory and closeInventory send through
        // addBlockEvent.
        if (id == 1) {
            this.viewerCount = type;
            return true;
        }
        else {
            return super.receiveClientEvent(id, type);
        }
    }

    @Override
    public void openInventory(PlayerEntity player) {
        if (!player.isSpectator()) {
            // A count left negative by earlier closes is reset before it is incremented.
            if (this.viewerCount < 0) {
                this.viewerCount = 0;
            }

            ++this.viewerCount;
            this.world.addBlockEvent(this.pos, this.getBlockType(), 1, this.viewerCount);
            this.world.notifyNeighborsOfStateChange(this.pos, this.getBlockType());
            this.world.notifyNeighborsOfStateChange(this.pos.toImmutable(), this.getBlockType());
        }
    }

    @Override
    public void closeInventory(PlayerEntity player) {
        // Counts down only while the block is still ChestData; the count may drop below zero,
        // which openInventory corrects.
        if (!player.isSpectator() && this.getBlockType() instanceof ChestData) {
            --this.viewerCount;
            this.world.addBlockEvent(this.pos, this.getBlockType(), 1, this.viewerCount);
            this.world.notifyNeighborsOfStateChange(this.pos, this.getBlockType());
            this.world.notifyNeighborsOfStateChange(this.pos.toImmutable(), this.getBlockType());
        }
    }

    @Override
    public boolean isItemValidForSlot(int index, ItemStack stack) {
        return true;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Clears the cached links first so loading always triggers a fresh neighbour scan.
        this.resetNeighbours();
        this.findNeighbours();
    }

    public int getChestType() {
        // The type is cached only once a ChestData block is found. With no world or another block,
        // 0 is returned uncached, so later calls try again.
        if (this.cachedChestType == -1) {
            if (this.world == null || !(this.getBlockType() instanceof ChestData)) {
                return 0;
            }

            this.cachedChestType = ((ChestData) this.getBlockType()).chestType;
        }

        return this.cachedChestType;
    }
}
