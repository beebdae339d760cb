// Stand-in for the game's plugin-channel packet that the client sends: a channel name and its data.
package GalvaLix;

public class DataPacket {
    public final String channel;
    public final PacketBuffer data;

    public DataPacket(String channel, PacketBuffer data) {
        this.channel = channel;
        this.data = data;
    }
}
