// Stand-in for the game's screen that the client's main menu opens by its title text (the first commit holds no more of it).
package GalvaLix;

public class HeaderScreen extends BaseScreen {
    public HeaderScreen(BaseScreen parent) {
    }
}
