/*
 * Packet that pairs a number with an item stack. It is written and read in the same order, short
 * then stack, and process dispatches it to an EntryVisitor.
 */
package GalvaLix;

public class ItemSlot2
  implements Packet
{
  private int meta;
  private ItemStack stack;
  
  public ItemSlot2() {}
  
  public ItemSlot2(int meta, ItemStack stack)
  {
    this.meta = meta;
    // A copy is stored, so later edits to the caller's stack don't change the packet.
    this.stack = (stack != null ? stack.copy() : null);
  }
  
  public void accept(EntryVisitor visitor)
  {
    visitor.accept(this);
  }
  
  @Override
  public void read(PacketBuffer buf)
  {
    // meta travels as 16 bits, so values outside the short range come back changed.
    meta = buf.readShort();
    stack = buf.readItemStack();
  }
  
  @Override
  public void write(PacketBuffer buf)
  {
    buf.writeShort(meta);
    buf.writeItemStack(stack);
  }
  
  public int getMeta()
  {
    return meta;
  }
  
  public ItemStack getStack()
  {
    return stack;
  }
  
  @Override
  public void process(Visitable input)
  {
    accept((EntryVisitor)input);
  }
}
