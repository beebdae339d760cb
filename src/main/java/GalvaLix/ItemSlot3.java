/*
 * Packet carrying a slot number and a list of entries taken from a DataWatcher, serialized as a
 * varint slot followed by the entry list. It is dispatched to a PacketVisitor.
 */
package GalvaLix;

import java.util.List;

public class ItemSlot3 implements Packet {

	  private int slot;
	   private List items;

	   /**
	    * Leaves both fields unset so that readFrom can fill them.
	    */
	   public ItemSlot3() {
	   }

	   /**
	    * When prevItemCheck is true, every entry is copied; when false, only the changed ones are.
	    */
	   public ItemSlot3(int slot, DataWatcher dataWatcher, boolean prevItemCheck) {
	      this.slot = slot;
	      if (prevItemCheck) {
	         this.items = dataWatcher.getAll();
	      } else {
	         this.items = dataWatcher.getChanged();
	      }

	   }

	   @Override
	   public void readFrom(PacketBuffer buffer) {
	      // The read order must mirror writeTo, slot first and then entries, or the stream is
	      // misparsed.
	      this.slot = buffer.readVarInt();
	      this.items = DataWatcher.readEntries(buffer);
	   }

	   @Override
	   public void writeTo(PacketBuffer buffer) {
	      buffer.writeVarInt(this.slot);
	      DataWatcher.writeEntries(this.items, buffer);
	   }

	   public void accept(PacketVisitor visitor) {
	      visitor.onEvent(this);
	   }

	   public List getItems() {
	      return this.items;
	   }

	   public int getSlot() {
	      return this.slot;
	   }

	   @Override
	   public void accept(Visitable handler) {
	      // A handler that is not a PacketVisitor fails here with ClassCastException.
	      this.accept((PacketVisitor)handler);
	   }

}
