// Stand-in for the game's open-to-LAN screen, which no first-commit file holds: it shows nothing but the way back.
package GalvaLix;

public class ToggleScreen extends BaseScreen2 {
    public ToggleScreen(BaseScreen parent) {
    }
}
