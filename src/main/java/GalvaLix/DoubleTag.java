/*
 * Wraps one double as a tagged value with type id 6, written as eight bytes and read back under a
 * budget that is charged before the read. The accessors narrow the same stored value in different
 * ways: through floor, by masking, or by a plain cast.
 */
package GalvaLix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag
  extends PositionSnapshot
{
  private double value;
  
  /**
   * Leaves value at 0.0 until read fills it in.
   */
  DoubleTag() {}
  
  public DoubleTag(double value)
  {
    this.value = value;
  }
  
  @Override
  void write(DataOutput o)
    throws IOException
  {
    o.writeDouble(this.value);
  }
  
  @Override
  void read(DataInput i, int ignored, Budget accounter)
    throws IOException
  {
    // The budget is charged before the eight-byte read, so a read that fails still counts against
    // it.
    accounter.accountBits(128L);
    this.value = i.readDouble();
  }
  
  @Override
  public byte getTypeId()
  {
    return 6;
  }
  
  @Override
  public String toString()
  {
    return this.value + StringDecoder.decrypt("", -1298045486);
  }
  
  @Override
  public NbtTag copy()
  {
    return new DoubleTag(value);
  }
  
  @Override
  public boolean equals(Object obj)
  {
    if (super.equals(obj))
    {
      // The cast relies on super.equals having already rejected objects of another class.
      DoubleTag other = (DoubleTag)obj;
      return this.value == other.value;
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    long bits = Double.doubleToLongBits(this.value);
    // Folds the 64-bit pattern into 32 bits by XOR-ing its high and low halves.
    return super.hashCode() ^ (int)(bits ^ bits >>> 32);
  }
  
  @Override
  public long getTimestamp()
  {
    // Floor rounds toward negative infinity, so -1.5 gives -2, not -1.
    return ((long)Math.floor(this.value));
  }
  
  @Override
  public int getMetadata()
  {
    return MathHelper.floor(this.value);
  }
  
  @Override
  public short getFlags()
  {
    // Keeps the low 16 bits of the floored value: 70000.7 floors to 70000 (0x11170), which masks
    // to 0x1170, or 4464.
    return ((short)(MathHelper.floor(this.value) & 0xFFFF));
  }
  
  @Override
  public byte getX()
  {
    // For example, 300.2 floors to 300, and masking with 0xFF gives 44.
    return ((byte)(MathHelper.floor(this.value) & 0xFF));
  }
  
  @Override
  public double getY()
  {
    return this.value;
  }
  
  @Override
  public float getZ()
  {
    return (float)this.value;
  }
}
