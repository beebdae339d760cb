// Stand-in for the game's main object under another name: see Minecraft. Its callers reach it statically only.
package GalvaLix;

import java.io.File;

public class Wrapper extends GameClient2 {

    public Wrapper(File gameDirectory) {
        super(gameDirectory);
    }
}
