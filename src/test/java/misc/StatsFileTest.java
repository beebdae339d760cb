package misc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import GalvaLix.*;

import com.mojang.authlib.GameProfile;

import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// A player's statistics are written to the player's file when the player leaves or the game ends, and read back when
// the player joins.
class StatsFileTest {
    @TempDir
    Path dir;

    @Test
    void countsOutliveTheSession() {
        Key stat = new Key("test.file", new TextNode("file")).register();
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Steve");
        MinecraftServer server = new MinecraftServer();
        // Player files go under the temporary directory, so each run starts with none saved.
        server.directory = dir.toFile();
        AutoWalkModule player = new AutoWalkModule(profile);
        server.getPlayerList().registerPlayer(null, player);
        player.statsFile.addCount(player, stat, 3);
        // The first session must end before the same profile joins again, or the second player
        // would find no count saved.
        player.eventBus.register("");

        // The second player has the same profile id, so it reads the file the first one wrote.
        AutoWalkModule again = new AutoWalkModule(profile);
        server.getPlayerList().registerPlayer(null, again);
        assertEquals(3, again.statsFile.countOf(stat));
    }

    // The single player's own server keeps its player's statistics in the game directory when the game ends.
    @Test
    void gameEndKeepsTheIntegratedPlayersCounts() {
        Key stat = new Key("test.end", new TextNode("end")).register();
        GameClient2 client = new GameClient2(dir.toFile());
        AutoWalkModule player = client.getIntegratedServer().getPlayerList().players.get(0);
        player.statsFile.addCount(player, stat, 2);
        client.shutdown();
        // The file is named by the profile id in the game directory's stats folder, as
        // stats/<id>.json.
        ProfileFileCache file = new ProfileFileCache(client.getIntegratedServer(), dir.resolve("stats").resolve(player.getGameProfile().getId() + ".json").toFile());
        file.load();
        assertEquals(2, file.countOf(stat));
    }
}
