// Stand-in for the game's login disconnect packet: the reason the server ends the login.
package GalvaLix;

public class ChatPacket implements Packet<ValueVisitor> {
    private AbstractPair reason;

    public ChatPacket() {
    }

    public ChatPacket(AbstractPair reason) {
        this.reason = reason;
    }

    @Override
    public void read(PacketBuffer buf) {
        reason = buf.readChatComponent();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeChatComponent(reason);
    }

    @Override
    public void accept(ValueVisitor handler) {
        handler.visit(this);
    }

    public AbstractPair getValue() {
        return reason;
    }
}
