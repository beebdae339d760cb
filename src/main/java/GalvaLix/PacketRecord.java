/*
 * Network packet carrying an int index, a BlockPos and a flags byte, serialized to and from a
 * PacketBuffer in one fixed field order and dispatched to a PacketVisitor.
 */
package GalvaLix;

public class PacketRecord implements Packet {
   private int index;
   private BlockPos payload;
   private int flags;

   public PacketRecord() {
   }

   public PacketRecord(int index, BlockPos payload, int flags) {
      this.index = index;
      this.payload = payload;
      this.flags = flags;
   }

   @Override
   public void readFrom(PacketBuffer buf) {
      // The read order must match writeTo field for field.
      this.index = buf.readInteger();
      this.payload = buf.readBlockCoord();
      // Flags come back unsigned, so a value from 0 to 255 reads back as written.
      this.flags = buf.readUnsignedByte();
   }

   @Override
   public void writeTo(PacketBuffer buf) {
      buf.writeInteger(this.index);
      buf.writeBlockCoord(this.payload);
      buf.writeByte(this.flags);
   }

   public void accept(PacketVisitor visitor) {
      visitor.onEvent(this);
   }

   public int getIndex() {
      return this.index;
   }

   public BlockPos getPayload() {
      return this.payload;
   }

   public int getFlags() {
      return this.flags;
   }

   @Override
   public void accept(Visitable visitable) {
      // The visitable is cast to PacketVisitor, so any other type throws ClassCastException.
      this.accept((PacketVisitor)visitable);
   }
}
