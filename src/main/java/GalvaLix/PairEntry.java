/*
 * Carries an index, a level and an item stack as a network packet. read fills the fields in the
 * same order writeTo emits them (var-int, short, item stack), and accept hands the packet to the
 * visitor's onEvent.
 */
package GalvaLix;

public class PairEntry implements Packet
{
    private int index;
    private int level;
    private ItemStack target;

    public PairEntry()
    {
    }

    public PairEntry( int index, int level, ItemStack target )
    {
        this.index = index;
        this.level = level;
        // Keeps the stack's copy() rather than the caller's reference; a null target stays null.
        this.target = (target == null ? null : target.copy());
    }

    @Override
    public void read( PacketBuffer buffer )
    {
        this.index = buffer.readVarInt();
        this.level = buffer.readShort();
        this.target = buffer.readConfigStore();
    }

    @Override
    public void writeTo( PacketBuffer buffer )
    {
        buffer.writeVarInt( this.index );
        buffer.writeShort( this.level );
        buffer.writeConfigStore( this.target );
    }

    public void dispatch( PacketVisitor visitor )
    {
        visitor.onEvent( this );
    }

    @Override
    public void accept( PacketVisitor visitor )
    {
        this.dispatch( (PacketVisitor) visitor );
    }

    public ItemStack getTarget()
    {
        return this.target;
    }

    public int getIndex()
    {
        return this.index;
    }

    public int getLevel()
    {
        return this.level;
    }
}
