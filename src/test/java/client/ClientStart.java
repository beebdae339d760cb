package client;

import GalvaLix.GameClient2;
import GalvaLix.Launcher;

import java.nio.file.Files;

// The launcher's set-up (window, main object, the cheat client's start-up), once for all the client's tests.
final class ClientStart {

    private static boolean started;

    private ClientStart() {
    }

    static synchronized GameClient2 game() throws Exception {
        if (!started) {
            Launcher.start(Files.createTempDirectory("game").toFile());
            started = true;
        }
        // the client's config files live in the game directory of the main object its start-up first saw
        GameClient2.getStage().gameDirectory.mkdirs();
        return GameClient2.getStage();
    }
}
