/*
 * Extends the login screen so that button actions 1 and 4, and every reset, first tear down the
 * client stage through refreshPlayers before the parent handling runs.
 */
package GalvaLix;

public class PlayerListRefreshPanel extends LoginScreen2 {
  public PlayerListRefreshPanel(BaseScreen owner) {
    super(owner);
  }

  @Override
  public void onEvent(Button button) {
    if (button.action == 1 || button.action == 4) {
      this.refreshPlayers();
    }

    super.onEvent(button);
  }

  @Override
  public void reset() {
    this.refreshPlayers();
    super.reset();
  }

  private void refreshPlayers() {
    // Does nothing without a listener; otherwise it resets the listener, then passes null to log
    // and displayScreen.
    if (GameClient2.stage().listener != null) {
      GameClient2.stage().listener.reset();
      GameClient2.stage().log((World)null);
      GameClient2.stage().displayScreen((BaseScreen2)null);
    }
  }
}
