package misc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import GalvaLix.*;

import com.mojang.authlib.GameProfile;

import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// A player's statistics are written to the player's file when the player leaves and read back when the player joins.
class StatsFileTest {
    @TempDir
    Path dir;

    @Test
    void countsOutliveTheSession() {
        Key stat = new Key("test.file", new TextNode("file")).register();
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Steve");
        MinecraftServer server = new MinecraftServer();
        server.directory = dir.toFile();
        AutoWalkModule player = new AutoWalkModule(profile);
        server.getPlayerList().registerPlayer(null, player);
        player.statsFile.addCount(player, stat, 3);
        player.eventBus.register("");

        AutoWalkModule again = new AutoWalkModule(profile);
        server.getPlayerList().registerPlayer(null, again);
        assertEquals(3, again.statsFile.countOf(stat));
    }
}
