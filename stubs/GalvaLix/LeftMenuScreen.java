// Stand-in for the game's screen that the client's main menu opens by its first button: the world selection screen (see
// GuiContext).
package GalvaLix;

public class LeftMenuScreen extends GuiContext {
    public LeftMenuScreen(BaseScreen parent) {
        super(parent);
    }
}
