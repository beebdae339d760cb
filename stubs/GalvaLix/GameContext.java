// Stand-in for the game's client play handler under the name the resource-pack prompt uses: see EventHub.
package GalvaLix;

public class GameContext extends EventHub {
    protected GameContext(GameClient2 client, PacketHandler connection) {
        super(client, connection);
    }

    public static GameClient2 populate(GameContext handler) {
        return handler.client;
    }
}
