/*
 * A packet that holds an Account and a boolean flag. Only the Account's id crosses the wire, as
 * one unsigned byte, so the flag comes only from the two-argument constructor. Visitors receive
 * the packet through onEvent.
 */
package GalvaLix;

public class FlaggedValue implements Packet
{
    private Account value;
    private boolean enabled;

    public FlaggedValue() {
    }

    public FlaggedValue(final Account value, final boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    public void accept(final PacketVisitor packetVisitor) {
        packetVisitor.onEvent(this);
    }

    @Override
    public void read(final PacketBuffer packetbuffer) {
        // The byte is read unsigned, so ids 0 to 255 reach Account.byId; the enabled field keeps
        // its prior value.
        this.value = Account.byId(packetbuffer.readUnsignedByte());
    }

    @Override
    public void write(final PacketBuffer packetbuffer) {
        // The value must be set before writing, since its id is read here.
        packetbuffer.writeByte(this.value.getId());
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public Account getValue() {
        return this.value;
    }

    @Override
    public void accept(final Visitable visitable) {
        // A visitable that is not a PacketVisitor fails this cast with ClassCastException.
        this.accept((PacketVisitor)visitable);
    }
}
