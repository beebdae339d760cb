// Stand-in for the game's handshake packet: protocol version, address the client dialled, and the state it asks for.
package GalvaLix;

public class PlayerEntry implements Packet<Listener> {
    private int protocolVersion;
    private String host;
    private int port;
    private MessageType requestedState;

    public PlayerEntry() {
    }

    public PlayerEntry(int protocolVersion, String host, int port, MessageType requestedState) {
        this.protocolVersion = protocolVersion;
        this.host = host;
        this.port = port;
        this.requestedState = requestedState;
    }

    @Override
    public void read(PacketBuffer buf) {
        protocolVersion = buf.readVarInt();
        host = buf.readString(255);
        port = buf.readUnsignedShort();
        requestedState = MessageType.byId(buf.readVarInt());
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeVarInt(protocolVersion);
        buf.writeString(host);
        buf.writeShort(port);
        buf.writeVarInt(requestedState.getStateId());
    }

    @Override
    public void accept(Listener handler) {
        handler.onRenderEvent(this);
    }

    public MessageType getPartialTicks() {
        return requestedState;
    }
}
