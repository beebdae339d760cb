package net;

import static net.Await.await;

import static org.junit.jupiter.api.Assertions.assertFalse;

import GalvaLix.AutoWalkModule;
import GalvaLix.GameClient2;
import GalvaLix.ItemStack;
import GalvaLix.LoginSessionHandler;
import GalvaLix.MessageType;
import GalvaLix.Minecraft;
import GalvaLix.MinecraftServer;
import GalvaLix.PacketHandler;
import GalvaLix.PlayerEntry;
import GalvaLix.ProfileEntry;
import GalvaLix.ServerLoginListener;
import mod.client.nexus.GalvaLix.ModuleEntry;

import java.net.SocketAddress;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// A player's statistics file on the server sends a newly earned achievement to the player's client, where the
// client's play handler counts it for the local player.
class StatsPacketTest {
    @TempDir
    Path dir;

    @Test
    void earnedAchievementReachesTheClientPlayer() throws Exception {
        MinecraftServer server = new MinecraftServer();
        server.directory = dir.toFile();
        SocketAddress address = server.getNetworkSystem().bindLocal();
        try {
            GameClient2 client = new GameClient2(dir.toFile());
            PacketHandler connection = PacketHandler.connectLocal(address);
            connection.setListener(new LoginSessionHandler(connection, client, null));
            connection.sendPacket(new PlayerEntry(47, address.toString(), 0, MessageType.ConfigEntry2));
            connection.sendPacket(new ProfileEntry(client.getSession().getProfile()));
            // There is no ticker thread here; each round ticks the server, then the client.
            await(() -> !server.getPlayerManager().players.isEmpty(), () -> {
                server.tick();
                connection.tick();
            });
            await(() -> connection.getListener() instanceof ServerLoginListener, () -> {
                server.tick();
                connection.tick();
            });
            // Registered before it is counted, so both ends know the achievement.
            ModuleEntry achievement = new ModuleEntry("test.achievement", "", 0, 0, (ItemStack) null, null).register();
            AutoWalkModule player = server.getPlayerManager().players.get(0);
            player.statsFile.addCount(player, achievement, 1);
            // The count arrives on the client's local player, not on the server's player object.
            await(() -> Minecraft.thePlayer.statWriter.countOf(achievement) == 1, () -> {
                server.tick();
                connection.tick();
            });
            // Once the count is sent, the server's file is no longer marked dirty.
            assertFalse(player.statsFile.isDirty());
        } finally {
            server.getNetworkSystem().closeAll();
        }
    }
}
