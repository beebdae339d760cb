/*
 * Packet holding a kind, a label read with a limit of 32, a chat-component attachment, a flags
 * byte and an int count that is sent only for one particular label. read and writeTo use the same
 * field order, and accept passes the packet to the visitor's onEvent.
 */
package GalvaLix;

public class TextEntry implements Packet
{
    private int kind;
    private String label;
    private AbstractPair attachment;
    private int flags;
    private int count;

    public TextEntry()
    {
    }

    public TextEntry( int kind, String label, AbstractPair attachment )
    {
        // With this form both flags and count stay 0.
        this( kind, label, attachment, 0 );
    }

    public TextEntry( int kind, String label, AbstractPair attachment, int flags )
    {
        this.kind = kind;
        this.label = label;
        this.attachment = attachment;
        this.flags = flags;
    }

    public TextEntry( int kind, String label, AbstractPair attachment, int flags, int count )
    {
        this( kind, label, attachment, flags );
        this.count = count;
    }

    public void dispatch( PacketVisitor visitor )
    {
        visitor.onEvent( this );
    }

    @Override
    public void read( PacketBuffer buffer )
    {
        // The label has to be read before the count check below, since that check depends on it.
        this.kind = buffer.readUnsignedByte();
        this.label = buffer.readString( 32 );
        this.attachment = buffer.readChatComponent();
        this.flags = buffer.readUnsignedByte();
        // the count is only sent for one particular label
        if ( this.label.equals( StringDecryptor.decrypt( "", 78581680 ) ) )
        {
            this.count = buffer.readInt();
        }
    }

    @Override
    public void writeTo( PacketBuffer buffer )
    {
        buffer.writeByte( this.kind );
        buffer.writeString( this.label );
        buffer.writeChatComponent( this.attachment );
        buffer.writeByte( this.flags );
        // The label test here and the one in read decide together whether the four count bytes are
        // on the wire.
        if ( this.label.equals( StringDecryptor.decrypt( "", -965486985 ) ) )
        {
            buffer.writeInt( this.count );
        }
    }

    @Override
    public void accept( PacketVisitor visitor )
    {
        this.dispatch( (PacketVisitor) visitor );
    }

    public int getKind()
    {
        return this.kind;
    }

    public String getLabel()
    {
        return this.label;
    }

    public AbstractPair getAttachment()
    {
        return this.attachment;
    }

    public int getFlags()
    {
        return this.flags;
    }

    public int getCount()
    {
        return this.count;
    }

    public boolean hasFlags()
    {
        // True only for positive flags; after a read, flags comes from an unsigned byte, so any
        // nonzero value counts.
        if ( this.flags > 0 )
            return true;
        else
            return false; }

}
