// Stand-in for the game's main object under another name, at the bottom of the chain: see Minecraft.
package GalvaLix;

import java.io.File;

public class GameInstance extends GameClient {

    public GameInstance(File gameDirectory) {
        super(gameDirectory);
    }

    public static GameInstance getStage() {
        return instance instanceof GameInstance ? (GameInstance) instance : null;
    }

    // The entity the camera follows: the player.
    public Entity getTarget() {
        return thePlayer;
    }
}
