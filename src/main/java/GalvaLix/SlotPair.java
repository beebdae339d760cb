/*
 * Carries two AbstractPair values over a PacketBuffer, writing and reading them in the same order
 * (first, then second), and routes itself to a PacketVisitor when dispatched.
 */
package GalvaLix;

public class SlotPair implements Packet {

    private AbstractPair first;
    private AbstractPair second;

    public SlotPair() {
    }

    /**
     * Only the first value is set here; the second stays null until load fills it.
     */
    public SlotPair(final AbstractPair stack) {
        this.first = stack;
    }

    @Override
    public void load(final PacketBuffer buf) {
        // The read order must match the write order in store, or the values swap.
        this.first = buf.readChatComponent();
        this.second = buf.readChatComponent();
    }

    @Override
    public void store(final PacketBuffer buf) {
        buf.writeChatComponent(this.first);
        buf.writeChatComponent(this.second);
    }

    public void accept(final PacketVisitor visitor) {
        visitor.onEvent(this);
    }

    public AbstractPair getFirst() {
        return this.first;
    }

    public AbstractPair getSecond() {
        return this.second;
    }

    @Override
    public void dispatch(Visitable v) {
        // The cast throws ClassCastException if v is not a PacketVisitor.
        accept((PacketVisitor)v);
    }

}
