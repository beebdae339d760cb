// Stand-in for the game's statistics screen, which no first-commit file holds: it shows nothing but the way back.
package GalvaLix;

public class ClosePanelAction extends BaseScreen2 {
    public ClosePanelAction(BaseScreen parent, SettingsListenerBase stats) {
    }
}
