// The game's plugin-channel packet (ChatPacket2 in the first commit) under the name the book editor sends it by.
package GalvaLix;

public class DataPacket extends ChatPacket2 {

    public DataPacket(String channel, PacketBuffer data) {
        super(channel, data);
    }
}
