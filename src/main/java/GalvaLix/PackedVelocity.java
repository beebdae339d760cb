/*
 * Carries an entity id and three velocity components as a packet. The component constructor clamps
 * and scales each velocity to fixed point, write sends the id as a varint and each component as a
 * short, and read restores the same scaled values.
 */
package GalvaLix;

public class PackedVelocity
  implements Packet
{
  public int id;
  public int x;
  public int y;
  public int z;
  
  public PackedVelocity() {}
  
  public PackedVelocity(Entity7 entity)
  {
    // The entity's getWorldHeight() value is used as the packet id.
    this(entity.getWorldHeight(), entity.motionX, entity.motionY, entity.motionZ);
  }
  
  public PackedVelocity(int i, double x, double y, double z)
  {
    this.id = i;
    // clamp each component to [-3.9, 3.9] before scaling to fixed point
    double limit = 3.9D;
    if (x < -limit) {
      x = -limit;
    }
    if (y < -limit) {
      y = -limit;
    }
    if (z < -limit) {
      z = -limit;
    }
    if (x > limit) {
      x = limit;
    }
    if (y > limit) {
      y = limit;
    }
    if (z > limit) {
      z = limit;
    }
    // Clamping first keeps the result within short range: 3.9 * 8000 = 31200 is below 32767; the
    // cast truncates toward zero, so 0.0001 * 8000 = 0.8 becomes 0.
    this.x = ((int)(x * 8000.0D));
    this.y = ((int)(y * 8000.0D));
    this.z = ((int)(z * 8000.0D));
  }
  
  @Override
  public void read(PacketBuffer buffer)
  {
    this.id = buffer.readVarInt();
    // Values stay in scaled units; divide by 8000 to get the velocity back.
    this.x = buffer.readShort();
    this.y = buffer.readShort();
    this.z = buffer.readShort();
  }
  
  @Override
  public void write(PacketBuffer buffer)
  {
    buffer.writeVarInt(this.id);
    buffer.writeShort(this.x);
    buffer.writeShort(this.y);
    buffer.writeShort(this.z);
  }
  
  public void accept(PacketVisitor visitor)
  {
    visitor.onEvent(this);
  }
  
  public int getId()
  {
    return this.id;
  }
  
  public int getX()
  {
    return this.x;
  }
  
  public int getY()
  {
    return this.y;
  }
  
  public int getZ()
  {
    return this.z;
  }
  
  @Override
  public void accept(Visitable handler)
  {
    // A handler that is not a PacketVisitor makes this cast throw ClassCastException.
    accept((PacketVisitor)handler);
  }
}
