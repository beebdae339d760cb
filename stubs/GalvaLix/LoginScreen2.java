// Stand-in for the game's multiplayer screen, which no first-commit file holds: it shows nothing but the way back.
package GalvaLix;

public class LoginScreen2 extends HudState {
    public LoginScreen2(BaseScreen parent) {
    }

    // Drops the screen's server list state; there is none here.
    public void reset() {
    }
}
