/*
 * Carries an x/z coordinate pair as a packet. writeTo sends x and then z as var-ints, and readFrom
 * reads them back in that same order. Visitors reach the packet through acceptVisitor, which
 * forwards to accept.
 */
package GalvaLix;

public class Position implements Packet {
   private int xCoord;
   private int zCoord;

   /**
    * Both coordinates stay zero until readFrom fills them.
    */
   public Position() {
   }

   public Position(int xCoord, int zCoord) {
      this.xCoord = xCoord;
      this.zCoord = zCoord;
   }

   @Override
   public void readFrom(PacketBuffer buf) {
      this.xCoord = buf.readVarInt();
      this.zCoord = buf.readVarInt();
   }

   @Override
   public void writeTo(PacketBuffer buf) {
      buf.writeVarInt(this.xCoord);
      buf.writeVarInt(this.zCoord);
   }

   public void accept(PacketVisitor visitor) {
      visitor.visit(this);
   }

   public int getXCoord() {
      return this.xCoord;
   }

   public int getZCoord() {
      return this.zCoord;
   }

   @Override
   public void acceptVisitor(Visitable visitor) {
      // The cast throws ClassCastException if the argument is not a PacketVisitor.
      this.accept((PacketVisitor)visitor);
   }
}
