/*
 * A packet that carries an integer id and an NBT compound. read and write use the same order,
 * var-int then compound, so the two must change together. It is handled by passing itself to a
 * visitor.
 */
package GalvaLix;

public class ValueHolder3 implements Packet {
   private int slot;
   private NbtCompound tag;

   public ValueHolder3() {
   }

   public ValueHolder3(int slot, NbtCompound tag) {
      this.slot = slot;
      this.tag = tag;
   }

   @Override
   public void read(PacketBuffer buffer) {
      this.slot = buffer.readVarInt();
      this.tag = buffer.readCompound();
   }

   @Override
   public void write(PacketBuffer buffer) {
      buffer.writeVarInt(this.slot);
      buffer.writeCompound(this.tag);
   }

   public void apply(PacketVisitor visitor) {
      visitor.visit(this);
   }

   public NbtCompound getTag() {
      return this.tag;
   }

   public Entity getEntity(World world) {
      // The slot field is looked up as an entity id, and the result is cast to Entity7.
      return (Entity7) world.getEntityById(this.slot);
   }

   @Override
   public void apply(Visitable handler) {
      // A handler that is not a PacketVisitor throws ClassCastException here.
      this.apply((PacketVisitor) handler);
   }
}
