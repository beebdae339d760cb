// Stand-in for the game's screen that the client's main menu opens by its first button (the first commit holds no more of it).
package GalvaLix;

public class LeftMenuScreen extends BaseScreen {
    public LeftMenuScreen(BaseScreen parent) {
    }
}
