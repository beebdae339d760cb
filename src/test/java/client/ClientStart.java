package client;

import GalvaLix.BaseScreen;
import GalvaLix.GameClient2;
import GalvaLix.Launcher;
import GalvaLix.Minecraft;
import GalvaLix.World;

import java.nio.file.Files;

// The launcher's set-up (window, main object, the cheat client's start-up), once for all the client's tests.
final class ClientStart {

    private static boolean started;
    // the world loaded and the screen shown as the launcher's start left them
    static World startWorld;
    static BaseScreen startScreen;

    private ClientStart() {
    }

    static synchronized GameClient2 game() throws Exception {
        if (!started) {
            Launcher.start(Files.createTempDirectory("game").toFile());
            startWorld = Minecraft.world;
            startScreen = Minecraft.currentScreen;
            started = true;
        }
        // the client's config files live in the game directory of the main object its start-up first saw
        GameClient2.getStage().gameDirectory.mkdirs();
        return GameClient2.getStage();
    }

    // The player in a world with no screen open, as the world list's create leaves him.
    static GameClient2 play() throws Exception {
        GameClient2 game = game();
        if (Minecraft.world == null) {
            game.loadWorld(new World());
            Minecraft.world.spawnEntity(Minecraft.thePlayer);
        }
        game.displayScreen(null);
        return game;
    }
}
