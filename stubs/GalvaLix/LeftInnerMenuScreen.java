// Stand-in for the game's screen that the client's main menu opens by its second button: the multiplayer screen (see
// LoginScreen2).
package GalvaLix;

public class LeftInnerMenuScreen extends LoginScreen2 {
    public LeftInnerMenuScreen(BaseScreen parent) {
        super(parent);
    }
}
