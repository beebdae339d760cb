/*
 * Network packet carrying two floats with a varint between them, decoded by read and encoded by
 * write in the same float, varint, float order so both ends stay in step; accept hands it to a
 * visitor's onEvent.
 */
package GalvaLix;

public class Vec3 implements Packet<PacketVisitor> {
   private float x;
   private int index;
   private float y;

   /**
    * Lets the packet be created empty before read fills its fields.
    */
   public Vec3() {
   }

   public Vec3(float x, int index, float y) {
      this.x = x;
      this.index = index;
      this.y = y;
   }

   @Override
   public void read(PacketBuffer buf) {
      this.x = buf.readFloat();
      this.index = buf.readVarInt();
      this.y = buf.readFloat();
   }

   @Override
   public void write(PacketBuffer buf) {
      buf.writeFloat(this.x);
      buf.writeVarInt(this.index);
      buf.writeFloat(this.y);
   }

   public void accept(PacketVisitor visitor) {
      visitor.onEvent(this);
   }

   public float getX() {
      return this.x;
   }

   public int getIndex() {
      return this.index;
   }

   public float getY() {
      return this.y;
   }
}
