// Stand-in for the game's client play handler under the name the resource-pack answer uses: the game client it serves
// and the connection to the server (ServerLoginListener is the handler; GameContext is its other name).
package GalvaLix;

public class EventHub {
    protected final GameClient2 client;
    protected final PacketHandler connection;

    protected EventHub(GameClient2 client, PacketHandler connection) {
        this.client = client;
        this.connection = connection;
    }

    public static PacketHandler onEvent(EventHub handler) {
        return handler.connection;
    }
}
