// Stand-in for the game's main object (the host, not rebuilt): the state that the client's code reads from it.
// The game's code names it several ways; BallastKeeper and GameClient2 are those names, as subclasses: one instance.
package GalvaLix;

import java.io.File;

public class Minecraft {

    static GameClient2 instance;

    public final File gameDirectory;

    protected Minecraft(File gameDirectory) {
        this.gameDirectory = gameDirectory;
    }
}
