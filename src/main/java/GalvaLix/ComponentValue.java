package GalvaLix;

public class ComponentValue implements ValueNode
{
    private ChatComponent value;

    public ComponentValue()
    {
    }

    public ComponentValue(ChatComponent value)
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
        accept((ValueVisitor) visitable);
    }

    public void accept(ValueVisitor visitor)
    {
        visitor.visit(this);
    }

    public ChatComponent getValue()
    {
        return value;
    }
}
