/*
 * A fixed nine-slot item store attached to a block position, which other code fills, drains and
 * samples through slot indices from 0 to 8. Each write through setInventorySlotContents caps the
 * stack at 64 items and marks the entity dirty. writeToNBT saves only the filled slots, each
 * tagged with its index byte, and readFromNBT rebuilds a fresh array from those entries. An
 * optional custom name held in state replaces the default name when set.
 */
package __.u1008.ufeuff__.GalvaLix;

import GalvaLix.*;
import java.util.Random;

public class SlotInventory extends LockableTileEntity implements Inventory {
   /**
    * Slot array whose length matches getSizeInventory; a null entry means the slot is empty.
    */
   private ItemStack[] Blocks4;
   /**
    * Custom name; when it is non-null, hasCustomName reports true and the name is saved with the
    * slots.
    */
   protected String state;
   private final static Random random = new Random();

   public SlotInventory() {
      this.Blocks4 = new ItemStack[9];
   }

   @Override
   public int getSizeInventory() {
      return 9;
   }

   @Override
   public ItemStack getStackInSlot(int index) {
      return this.Blocks4[index];
   }

   @Override
   public ItemStack decrStackSize(int index, int count) {
      if(this.Blocks4[index] != null) {
         ItemStack stack;

         // If the request covers the whole stack, the stored stack object itself is handed out and
         // the slot is emptied. Otherwise split takes count items, so a stack of 10 asked for 4
         // returns 4 and leaves 6 in the slot.
         if (this.Blocks4[index].amount <= count) {
            stack = this.Blocks4[index];
            this.Blocks4[index] = null;
            this.markDirty();

            return stack;
         } else {
            stack = this.Blocks4[index].split(count);
            if (this.Blocks4[index].amount  == 0) {
               this.Blocks4[index] = null;
            }

            this.markDirty();
            return stack;
         }
      } else {
         return null;
      }
   }

   @Override
   public ItemStack removeStackFromSlot(int index) {
      if(this.Blocks4[index] != null) {
         ItemStack stack = this.Blocks4[index];
         this.Blocks4[index] = null;

         return stack;
      } else {
         return null;
      }
   }

   // Reservoir sampling: every filled slot has the same chance of being picked.
   public int pickRandomFilledSlot() {
      // Returns -1 when no slot holds a stack.
      int result = -1;
      int seen = 1;

      for (int i = 0; i < this.Blocks4.length; ++i) {
         // Because of short-circuiting, seen only advances on filled slots, so the k-th filled
         // slot replaces the pick with chance 1/k. With slots 0 and 3 filled, slot 0 is always
         // taken first, then slot 3 replaces it half the time.
         if (this.Blocks4[i] != null && random.nextInt(seen++) == 0) {
            result = i;
         }
      }

      return result;
   }

   @Override
   public void setInventorySlotContents(int index, ItemStack stack) {
      this.Blocks4[index] = stack;

      // The clamp changes the caller's own stack object after it has been stored.
      if (stack != null && stack.amount > this.getInventoryStackLimit()) {
         stack.amount = this.getInventoryStackLimit();
      }

      this.markDirty();
   }

   public int addItemStack(ItemStack stack) {
      for (int i = 0; i < this.Blocks4.length; ++i) {
         // Takes the first slot that matches, in index order, and returns that index, or -1 if
         // none matches.
         if (this.Blocks4[i] == null || this.Blocks4[i].getParent() == null) {
            this.setInventorySlotContents(i, stack);
            return i;
         }
      }
      return -1;
   }

   @Override
   public String getName() {
      return this.hasCustomName() ? this.state : StringDecoder$Cipher.decrypt("", -1707796821);
   }

   public void setName(String name) {
      this.state = name;
   }

   @Override
   public boolean hasCustomName() {
      if (this.state != null) {
         return true;
      }
      return false;
   }

   @Override
   public void readFromNBT(CompoundTag tag) {
      super.readFromNBT(tag);
      // Type 10 asks for a list of compound entries.
      ListTag list = tag.getList(StringDecoder$Cipher.decrypt("", -2060316021), 10);
      // A fresh array is created, so slots missing from the saved list come back empty.
      this.Blocks4 = new ItemStack[this.getSizeInventory()];

      for (int i = 0; i < list.size(); ++i) {
         CompoundTag slotTag = list.getCompound(i);
         // Masking turns the signed byte into 0 to 255, so only the upper bound check can reject
         // an index.
         int slot = slotTag.getByte(StringDecoder$Cipher.decrypt("", 126105907)) & 255;

         if (slot >= 0 && slot < this.Blocks4.length) {
            this.Blocks4[slot] = ItemStack.read(slotTag);
         }
      }

      if (tag.hasKey(StringDecoder$Cipher.decrypt("", 1008932964), 8)) {
         this.state = tag.getString(StringDecoder$Cipher.decrypt("", -48962876));
      }
   }

   @Override
   public void writeToNBT(CompoundTag tag) {
      super.writeToNBT(tag);
      ListTag list = new ListTag();

      for (int i = 0; i < this.Blocks4.length; ++i) {
         if (this.Blocks4[i] != null) {
            CompoundTag slotTag = new CompoundTag();
            slotTag.setByte(StringDecoder$Cipher.decrypt("", -101171418), (byte) i);
            this.Blocks4[i].writeTo(slotTag);
            list.appendTag(slotTag);
         }
      }

      tag.setTag(StringDecoder$Cipher.decrypt("", -333495715), list);
      if (this.hasCustomName()) {
         tag.setString(StringDecoder$Cipher.decrypt("", 1880050908), this.state);
      }
   }

   @Override
   public int getInventoryStackLimit() {
      return 64;
   }

   @Override
   public boolean isUsableByPlayer(PlayerEntity player) {
      // 64.0 is a squared distance, so the player must be within 8 blocks of the block's center,
      // and this object must still be the tile entity at its position.
      return this.world.getTileEntity(this.pos) != this ? false : player.getDistanceSq(this.pos.getX() + 0.5, this.pos.getY() + 0.5, this.pos.getZ() + 0.5) <= 64.0;
   }

   @Override
   public void openInventory(PlayerEntity player) {

   }

   @Override
   public void closeInventory(PlayerEntity player) {

   }

   @Override
   public boolean isItemValidForSlot(int index, ItemStack stack) {
      return true;
   }

   @Override
   public String getDefaultName() {
      return StringDecoder$Cipher.decrypt("", -1282726565);
   }

   @Override
   public Container createContainer(PlayerInventory playerInventory, PlayerEntity player) {
      return new InventoryContainer(playerInventory, this);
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
      // Empties every slot without calling markDirty.
      for (int i = 0; i < this.Blocks4.length; ++i) {
         this.Blocks4[i] = null;
      }

   }
}
