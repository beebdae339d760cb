// Stand-in for the game's connecting screen: starts the thread that joins the server and ticks the connection.
package app.client.core.GalvaLix;

import GalvaLix.*;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DiscordRpcScreen extends BaseScreen2 {
    private static final Logger logger = LogManager.getLogger();
    private final BaseScreen2 previous;
    private final GameClient2 client;
    private volatile PacketHandler connection;
    /**
     * Nothing here sets this; the game's screen sets it from its cancel button.
     */
    private volatile boolean cancelled;

    public DiscordRpcScreen(BaseScreen2 previous, GameClient2 client, String host, int port) {
        this.previous = previous;
        this.client = client;
        new ConnectThread(this, "Server Connector", host, port).start();
    }

    @Override
    public void updateScreen() {
        if (connection != null) {
            if (connection.isValid()) {
                connection.tick();
            } else {
                connection.close();
            }
        }
    }

    static boolean isStopped(DiscordRpcScreen screen) {
        return screen.cancelled;
    }

    static void setHandler(DiscordRpcScreen screen, PacketHandler connection) {
        screen.connection = connection;
    }

    static PacketHandler getSession(DiscordRpcScreen screen) {
        return screen.connection;
    }

    static GameClient2 getClient(DiscordRpcScreen screen) {
        return screen.client;
    }

    static BaseScreen2 getTimeout(DiscordRpcScreen screen) {
        return screen.previous;
    }

    static Logger getLogger() {
        return logger;
    }

    public PacketHandler getConnection() {
        return connection;
    }
}
