// Stand-in for the game's screen that the client's main menu opens by its fourth button, with the options (the first commit holds no more of it).
package GalvaLix;

public class RightInnerMenuScreen extends BaseScreen {
    public RightInnerMenuScreen(BaseScreen parent, ChunkSource options) {
    }
}
