package net;

import static net.Await.await;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GalvaLix.BoundedStringPair;
import GalvaLix.Button;
import GalvaLix.ButtonMode;
import GalvaLix.ConfirmDialog;
import GalvaLix.GameClient2;
import GalvaLix.LoginSessionHandler;
import GalvaLix.MessageType;
import GalvaLix.Minecraft;
import GalvaLix.MinecraftServer;
import GalvaLix.PacketHandler;
import GalvaLix.PlayerEntry;
import GalvaLix.ProfileEntry;
import GalvaLix.ServerLoginListener;
import client.core.gui.GalvaLix.GuiContext;

import java.net.SocketAddress;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// A server's resource-pack offer reaches the client's play handler, which asks the player; refusing closes the question,
// remembers the refusal in the server's entry and tells the server, whose player stays connected.
class ResourcePackPromptTest {
    @TempDir
    Path dir;

    @Test
    void refusedOfferIsRemembered() throws Exception {
        MinecraftServer server = new MinecraftServer();
        // Player files go under the temporary directory.
        server.directory = dir.toFile();
        SocketAddress address = server.getNetworkSystem().bindLocal();
        try {
            GameClient2 client = new GameClient2(dir.toFile());
            client.currentServerData = new GuiContext("lan", "127.0.0.1");
            PacketHandler connection = PacketHandler.connectLocal(address);
            // There is no ticker thread: each round ticks the server, then the client.
            Runnable tick = () -> {
                server.tick();
                connection.tick();
            };
            connection.setListener(new LoginSessionHandler(connection, client, null));
            connection.sendPacket(new PlayerEntry(47, address.toString(), 0, MessageType.ConfigEntry2));
            connection.sendPacket(new ProfileEntry(client.getSession().getProfile()));
            // Both must hold: the client's handler has moved past login and the server lists the
            // player.
            await(() -> connection.getListener() instanceof ServerLoginListener && !server.getPlayerList().players.isEmpty(), tick);

            // no screen left open by an earlier test stands in for the question
            client.displayScreen(null);
            server.getPlayerList().players.get(0).eventBus.post(new BoundedStringPair("http://127.0.0.1/pack.zip", "pack"));
            await(() -> Minecraft.currentScreen instanceof ConfirmDialog, tick);
            // The second button, index 1, refuses the offer.
            Button no = Minecraft.currentScreen.buttonList.get(1);
            int scale = client.scaleFactor();
            // Button coordinates are scaled units and the click is in window pixels: a button at
            // (100, 50) with scale 2 is clicked at (202, 102).
            client.mouseEvent((no.x + 1) * scale, (no.y + 1) * scale, 0, true);
            // The refusal is kept in the server's entry as HOLD.
            assertEquals(ButtonMode.HOLD, client.currentServerData.getMode());
            assertTrue(!(Minecraft.currentScreen instanceof ConfirmDialog));
            // Ten rounds, about 250 ms, give the refusal time to reach the server before the
            // player is checked.
            for (int i = 0; i < 10; i++) {
                tick.run();
                Thread.sleep(25);
            }
            assertTrue(connection.isValid());
            assertEquals(1, server.getPlayerList().players.size());
        } finally {
            server.getNetworkSystem().closeAll();
        }
    }
}
