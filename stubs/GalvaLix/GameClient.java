// Stand-in for the game's main object under another name: see Minecraft. Its callers reach it statically only.
package GalvaLix;

import java.io.File;

public class GameClient extends GameClient2 {

    public GameClient(File gameDirectory) {
        super(gameDirectory);
    }
}
