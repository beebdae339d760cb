// Stand-in for the game's main object under another name: see Minecraft. The launcher creates the one instance.
package GalvaLix;

import java.io.File;

public class GameClient2 extends BallastKeeper {

    public static boolean enabledFlag;

    public GameClient2(File gameDirectory) {
        super(gameDirectory);
        instance = this;
        // the packs' custom colours and the water clarity option, once the game is the instance
        ColorSettings.update(resourceManager);
        ChunkScanner.scanChunks(gameSettings, world);
    }

    public static GameClient2 getClientHolder() {
        return instance;
    }

    public static World getWorld() {
        return world;
    }

    public static GameClient2 stage() {
        return instance;
    }

    public static GameClient2 getInstance() {
        return instance;
    }

    public static GameClient2 getStage() {
        return instance;
    }

}
