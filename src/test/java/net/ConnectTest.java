package net;

import static net.Await.await;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GalvaLix.GameClient2;
import GalvaLix.HudState;
import GalvaLix.LoginSessionHandler;
import GalvaLix.MenuScreen4;
import GalvaLix.MessageType;
import GalvaLix.MinecraftServer;
import GalvaLix.PacketHandler;
import GalvaLix.PlayerEntry;
import GalvaLix.PresetStore;
import GalvaLix.ProfileEntry;
import GalvaLix.ServerLoginListener;
import app.client.core.GalvaLix.DiscordRpcScreen;
import client.core.gui.GalvaLix.GuiContext;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Joining a server: the client's pipeline reaches the local server's network system and the login runs on both ends.
class ConnectTest {
    @TempDir
    Path dir;
    private final MinecraftServer server = new MinecraftServer();
    /**
     * Ticks the server every 10 ms on its own thread until it is interrupted.
     */
    private final Thread ticker = new Thread(() -> {
        while (!Thread.currentThread().isInterrupted()) {
            server.tick();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt during sleep clears the flag, so the loop is left by returning
                // here.
                return;
            }
        }
    });

    @AfterEach
    void stop() {
        // Ticking stops before the connections are closed.
        ticker.interrupt();
        server.getNetworkSystem().closeAll();
    }

    private int bindLoopback() throws Exception {
        int port;
        // Port 0 picks a free port; the socket is closed again so the server can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server.getNetworkSystem().bind(InetAddress.getLoopbackAddress(), port);
        // A thread can be started only once, so each test binds at most once.
        ticker.start();
        return port;
    }

    @Test
    void clientJoinsOverLoopbackAndLogsIn() throws Exception {
        server.compressionThreshold = 0;
        int port = bindLoopback();
        GameClient2 client = new GameClient2(dir.toFile());
        DiscordRpcScreen screen = new DiscordRpcScreen(null, client, "127.0.0.1", port);
        // The screen's update drives the client end; the ticker thread drives the server.
        await(() -> !server.getPlayerManager().players.isEmpty(), screen::updateScreen);
        // The server's player carries the name of the client's session.
        assertEquals(client.getSession().getUsername(), server.getPlayerManager().players.get(0).getGameProfile().getName());
        await(() -> screen.getConnection().getListener() instanceof ServerLoginListener, screen::updateScreen);
    }

    @Test
    void clientJoinsInMemoryAndLogsIn() throws Exception {
        SocketAddress address = server.getNetworkSystem().bindLocal();
        ticker.start();
        GameClient2 client = new GameClient2(dir.toFile());
        PacketHandler connection = PacketHandler.connectLocal(address);
        // The client's handler is set before any packet goes out, so every reply reaches it.
        connection.setListener(new LoginSessionHandler(connection, client, null));
        // The PlayerEntry goes first and the profile follows; both are queued before anything is
        // ticked.
        connection.sendPacket(new PlayerEntry(47, address.toString(), 0, MessageType.ConfigEntry2));
        connection.sendPacket(new ProfileEntry(client.getSession().getProfile()));
        await(() -> !server.getPlayerManager().players.isEmpty(), connection::tick);
        await(() -> connection.getListener() instanceof ServerLoginListener, connection::tick);
    }

    // A saved server's row in the multiplayer screen joins its address: the connecting screen opens (a bare host takes
    // the default port, where no server listens here, so the refusal may already show).
    @Test
    void savedServerIsJoinedFromItsRow() throws Exception {
        GameClient2 client = new GameClient2(dir.toFile());
        HudState screen = new HudState();
        client.displayScreen(screen);
        PresetStore saved = new PresetStore(client);
        saved.add(new GuiContext("local", "localhost"));
        screen.serverList.setPresets(saved);
        // Pressing on row 0 joins the saved server of that row.
        screen.serverList.getElement(0).onMouseDown(0, 0, 0, 0, 20, 5);
        assertEquals(saved.get(0), client.currentServerData);
        assertTrue(client.currentScreen instanceof DiscordRpcScreen || client.currentScreen instanceof MenuScreen4);
        // Waits until no thread named "Server Connector" remains, so no connection attempt
        // outlives the test.
        await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("Server Connector")), () -> { });
        // Closes the screen so none stays open for a later test.
        client.displayScreen(null);
    }

    // An online-mode server turns on encryption at both ends; the session service can't be reached, so the server
    // ends the login over the encrypted channel and the client shows why.
    @Test
    void unreachableSessionServiceEndsEncryptedLogin() throws Exception {
        server.onlineMode = true;
        int port = bindLoopback();
        GameClient2 client = new GameClient2(dir.toFile());
        client.currentServerData = new GuiContext("lan", "127.0.0.1", true);
        DiscordRpcScreen screen = new DiscordRpcScreen(null, client, "127.0.0.1", port);
        // The login ends on MenuScreen4; the connection is still encrypted, still in its login
        // handler, and no player joined.
        await(() -> client.currentScreen instanceof MenuScreen4, screen::updateScreen);
        assertTrue(screen.getConnection().isEncrypted());
        assertInstanceOf(LoginSessionHandler.class, screen.getConnection().getListener());
        assertTrue(server.getPlayerManager().players.isEmpty());
    }
}
