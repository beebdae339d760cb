// Stand-in for the game's main object under another name, at the bottom of the chain: see Minecraft.
package GalvaLix;

import java.io.File;

public class GameGlobal extends GameInstance {
    public GameGlobal(File gameDirectory) {
        super(gameDirectory);
    }
}
