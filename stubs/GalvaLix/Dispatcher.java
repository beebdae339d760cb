// Stand-in for the game's server handshake handler on TCP connections: switches to login or status.
package GalvaLix;

public class Dispatcher implements Listener {
    private final MinecraftServer server;
    private final PacketHandler connection;

    public Dispatcher(MinecraftServer server, PacketHandler connection) {
        this.server = server;
        this.connection = connection;
    }

    @Override
    public void onRenderEvent(PlayerEntry handshake) {
        MessageType state = handshake.getPartialTicks();
        // No protocol version is checked here; the game's handler turns away mismatched clients at
        // login.
        if (state == MessageType.ConfigEntry2) {
            connection.setState(state);
            connection.setListener(new SessionAuthenticator(server, connection));
        } else if (state == MessageType.CHAT) {
            connection.setState(state);
            connection.setListener(new StatusResponder(server, connection));
        } else {
            throw new UnsupportedOperationException("Invalid intention " + state);
        }
    }

    @Override
    public void accept(AbstractPair reason) {
    }
}
