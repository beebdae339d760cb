// Stand-in for the game's achievements screen, which no first-commit file holds: it shows nothing but the way back.
package GalvaLix;

public class SwitchScreenAction extends BaseScreen2 {
    public SwitchScreenAction(BaseScreen parent, SettingsListenerBase stats) {
    }
}
