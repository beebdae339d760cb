// Stand-in for the game's packet directions as the client's code names them: inbound reaches the client.
package GalvaLix;

public class Directions {
    public static final Protocol inbound = Protocol.CLIENTBOUND;
    public static final Protocol outbound = Protocol.SERVERBOUND;
}
