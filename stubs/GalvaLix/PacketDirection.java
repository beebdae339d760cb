// Stand-in for the game's packet directions as the server's code names them: inbound reaches the server.
package GalvaLix;

public class PacketDirection {
    public static final Protocol INBOUND = Protocol.SERVERBOUND;
    public static final Protocol OUTBOUND = Protocol.CLIENTBOUND;
}
