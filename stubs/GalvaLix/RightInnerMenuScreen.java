// Stand-in for the game's screen that the client's main menu opens by its fourth button, with the options: the game's
// options screen (see ClickGuiScreen).
package GalvaLix;

public class RightInnerMenuScreen extends ClickGuiScreen {
    public RightInnerMenuScreen(BaseScreen parent, ChunkSource options) {
        super((BaseScreen2) parent, options);
    }
}
