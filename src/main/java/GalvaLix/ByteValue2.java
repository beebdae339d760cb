/*
 * Packet holding one integer as a single byte: read stores it unsigned (0 to 255), write sends it,
 * and accept passes the packet to a visitor.
 */
package GalvaLix;

public class ByteValue2 implements Packet
{
    private int random;

    public ByteValue2()
    {
    }
    
    public ByteValue2(int i)
    {
        random = i;
    }
    public void accept(PacketVisitor vb)
    {
        vb.onEvent(this);
    }
    
    @Override
    public void read(PacketBuffer q) 
    {
    	random = q.readUnsignedByte();
    }
    
    @Override
    public void write(PacketBuffer q) 
    {
        q.writeByte(random);
    }

	@Override
	public void accept(Visitable iz) {
		// The cast throws ClassCastException if the Visitable is not a PacketVisitor.
		accept((PacketVisitor) iz);
		
	}
}
