// Stand-in for the game's main object under another name: see Minecraft. Its callers reach it statically only.
package GalvaLix;

import java.io.File;

public class Cats extends GameClient2 {

    public Cats(File gameDirectory) {
        super(gameDirectory);
    }
}
