package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import GalvaLix.ConnectionManager;
import GalvaLix.MessageType;
import GalvaLix.MinecraftServer;
import GalvaLix.PacketHandler;
import GalvaLix.PlayerEntry;
import GalvaLix.Visitable;
import GalvaLix.net.RenderState2;
import client.core.gui.GalvaLix.GuiContext;

import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// The server-list ping asks the local server for its status and is answered, then the ping is echoed and the
// connection closed. ConnectionManager.connect opens such a connection only for an address that doesn't start with
// its erased prefix "", so none: the test opens it the way connect's body does.
class StatusPingTest {
    private final MinecraftServer server = new MinecraftServer();

    @AfterEach
    void stop() {
        server.getNetworkSystem().closeAll();
    }

    @Test
    void pingIsAnsweredByTheLocalServer() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server.getNetworkSystem().bind(InetAddress.getLoopbackAddress(), port);
        GuiContext entry = new GuiContext("local", "127.0.0.1");
        PacketHandler connection = PacketHandler.create(InetAddress.getLoopbackAddress(), port, false);
        // The pinger class is reached by reflection, since its constructor can't be called from
        // here.
        Constructor<?> pinger = Class.forName("GalvaLix.PlayerListHandler")
                .getDeclaredConstructor(ConnectionManager.class, GuiContext.class, PacketHandler.class, String.class);
        pinger.setAccessible(true);
        // The pinger is built for this entry and its address, entry.value.
        connection.send((Visitable) pinger.newInstance(new ConnectionManager(), entry, connection, entry.value));
        connection.send(new PlayerEntry(47, "127.0.0.1", port, MessageType.CHAT));
        connection.send(new RenderState2());
        // Waits at most 2000 rounds of 25 ms, about 50 seconds, for the connection to close.
        for (int i = 0; i < 2000 && connection.isValid(); i++) {
            Thread.sleep(25);
        }
        assertFalse(connection.isValid());
        // The answer carried no player counts, and the pong ended the connection.
        assertEquals("", entry.remark);
        assertEquals("", connection.getCloseReason().getUnformattedText());
    }
}
