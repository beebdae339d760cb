// Stand-in for the game's screen that the client's main menu opens by its third button (the first commit holds no more of it).
package GalvaLix;

public class CenterMenuScreen extends BaseScreen {
    public CenterMenuScreen(BaseScreen parent) {
    }
}
