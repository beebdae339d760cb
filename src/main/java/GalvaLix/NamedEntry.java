/*
 * A packet that carries a name of at most 40 characters and a MainThreadExecutor value, serialized
 * in a fixed order and handed to an EntryVisitor when accepted.
 */
package GalvaLix;

public class NamedEntry
  implements Packet
{
  private String name;
  private MainThreadExecutor value;
  
  public NamedEntry() {}
  
  public NamedEntry(String name, MainThreadExecutor value)
  {
    // Truncating keeps the name within the 40-character cap that read enforces; for example, a
    // 45-character name keeps its first 40.
    if (name.length() > 40) {
      name = name.substring(0, 40);
    }
    this.name = name;
    this.value = value;
  }
  
  @Override
  public void read(PacketBuffer buffer)
  {
    // Fields are read in the same order write emits them, name first and then value.
    name = buffer.readString(40);
    value = ((MainThreadExecutor)buffer.readValue(MainThreadExecutor.class));
  }
  
  @Override
  public void write(PacketBuffer buffer)
  {
    buffer.writeString(name);
    buffer.writeValue(value);
  }
  
  public void dispatch(EntryVisitor visitor)
  {
    visitor.handleEvent(this);
  }
  
  @Override
  public void accept(Visitable visitable)
  {
    dispatch((EntryVisitor)visitable);
  }
}
