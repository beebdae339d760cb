// Stand-in for the game's screen that the client's main menu opens by its second button (the first commit holds no more of it).
package GalvaLix;

public class LeftInnerMenuScreen extends BaseScreen {
    public LeftInnerMenuScreen(BaseScreen parent) {
    }
}
