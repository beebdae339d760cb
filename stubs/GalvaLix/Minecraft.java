// Stand-in for the game's main object (the host, not rebuilt): the state that the client's code reads from it.
// The game's code names it several ways; BallastKeeper and GameClient2 are those names, as subclasses: one instance.
package GalvaLix;

import java.io.File;

public class Minecraft {

    static GameClient2 instance;

    public final File gameDirectory;
    public static World world;
    public static World theWorld;

    // The local player, under the names the code reads it by.
    public static ClientPlayer thePlayer, player, Rendering, game;
    public ParallelScanner scanner = new ParallelScanner();
    public FontRenderer3 fontRenderer = new FontRenderer3();

    protected Minecraft(File gameDirectory) {
        this.gameDirectory = gameDirectory;
        thePlayer = player = Rendering = game = new ClientPlayer();
        world = theWorld = new World();
    }

    // One game tick; the launcher calls it 20 times a second.
    public void runTick() {
    }

    // One frame, with the GL context current: what the game draws over the world (HUD, open screen).
    public void runFrame(float partialTicks) {
    }

    // A key pressed or released in the window.
    public void keyEvent(int key, char character, boolean pressed) {
    }

    // A mouse button pressed or released, or the mouse moved (button -1), in screen pixels from the top left.
    public void mouseEvent(int x, int y, int button, boolean pressed) {
    }

    // A chat line that the player sends.
    public void sendChatLine(String line) {
    }
}
