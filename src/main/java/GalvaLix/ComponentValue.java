/*
 * Packet carrying one AbstractPair, read and written with the buffer's chat-component methods;
 * dispatch casts its visitable to PacketVisitor, so any other Visitable fails with
 * ClassCastException.
 */
package GalvaLix;

public class ComponentValue implements Packet
{
    /**
     * Stays null after the no-argument constructor until setValue reads it from a buffer.
     */
    private AbstractPair value;

    public ComponentValue()
    {
    }

    public ComponentValue(AbstractPair value)
    {
        this.value = value;
    }

    @Override
    public void setValue(PacketBuffer buffer)
    {
        value = buffer.readChatComponent();
    }


    @Override
    public void applyTo(PacketBuffer buffer)
    {
        buffer.writeChatComponent(value);
    }

    @Override
    public void dispatch(Visitable visitable)
    {
        accept((PacketVisitor) visitable);
    }

    public void accept(PacketVisitor visitor)
    {
        visitor.visit(this);
    }

    public AbstractPair getValue()
    {
        return value;
    }
}
