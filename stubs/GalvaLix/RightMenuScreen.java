// Stand-in for the game's screen that the client's main menu opens by its fifth button (the first commit holds no more of it).
package GalvaLix;

public class RightMenuScreen extends BaseScreen {
    public RightMenuScreen(BaseScreen parent) {
    }
}
