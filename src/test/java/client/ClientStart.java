package client;

import GalvaLix.EMPTY_TEXT;
import GalvaLix.GameClient2;

import java.io.File;
import java.nio.file.Files;

// The game's main object and the cheat client's start-up, once for all the client's tests.
final class ClientStart {

    private ClientStart() {
    }

    static synchronized GameClient2 game() throws Exception {
        if (GameClient2.getStage() == null) {
            File dir = Files.createTempDirectory("game").toFile();
            new GameClient2(dir);
        }
        // the client's config files live in the game directory of the main object its start-up first saw
        GameClient2.getStage().gameDirectory.mkdirs();
        if (EMPTY_TEXT.getInstance.registry == null) {
            EMPTY_TEXT.getInstance.init();
        }
        return GameClient2.getStage();
    }
}
