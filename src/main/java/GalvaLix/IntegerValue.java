/*
 * Packet that carries one int, sent as a var-int. build resolves the int to an entity in a given
 * world, and process hands the packet to a PacketVisitor.
 */
package GalvaLix;

public class IntegerValue
  implements Packet
{
  public int value;
  
  public IntegerValue() {}
  
  public IntegerValue(Entity7 world)
  {
    // The value is filled from the given object's world height.
    value = world.getWorldHeight();
  }
  
  @Override
  public void read(PacketBuffer buffer)
  {
    value = buffer.readVarInt();
  }
  
  @Override
  public void write(PacketBuffer buffer)
  {
    buffer.writeVarInt(value);
  }
  
  public void accept(PacketVisitor visitors)
  {
    visitors.visit(this);
  }
  
  public Entity7 build(World world)
  {
    return (Entity7) world.getEntity(value);
  }
  
  @Override
  public void process(Visitable input)
  {
    // The input must be a PacketVisitor, or the cast throws a ClassCastException.
    accept((PacketVisitor)input);
  }
}
