// Stand-in for the game's main object under another name: see Minecraft.
package GalvaLix;

import java.io.File;

public class BallastKeeper extends Minecraft {

    protected BallastKeeper(File gameDirectory) {
        super(gameDirectory);
    }

    public static BallastKeeper stage() {
        return instance;
    }

}
