/*
 * A packet carrying one AbstractPair target; readFrom and writeTo move it through a PacketBuffer,
 * and accept passes the packet to a PacketVisitor's onEvent.
 */
package GalvaLix;

public class ErrorWrapper implements Packet
{
    private AbstractPair target;
    
    // packet creation
    public ErrorWrapper()
    {
    }
    
    public ErrorWrapper(AbstractPair errorTarget)
    {
        target = errorTarget;
    }
    
    // packet reading / writing
    @Override
    public void readFrom(PacketBuffer buffer)
    {
        target = buffer.readErrorTarget();
    }
    
    @Override
    public void writeTo(PacketBuffer buffer)
    {
        buffer.writeErrorTarget(target);
    }
    
    // visitors
    public void accept(PacketVisitor visitor)
    {
        visitor.onEvent(this);
    }
    
    // getters
    public AbstractPair getTarget()
    {
        return target;
    }
    
    @Override
    public void acceptGeneric(Visitable visitable)
    {
        // Casts to PacketVisitor, so any other Visitable makes this throw ClassCastException.
        accept((PacketVisitor)visitable);
    }
    
}
