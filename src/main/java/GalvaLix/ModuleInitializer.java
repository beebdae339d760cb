/*
 * Runnable that, when run, installs a new ClickGuiPanel as the given screen's root and then marks
 * the screen as initialized.
 */
package GalvaLix;


public class ModuleInitializer implements Runnable
{
  final app.client.core.GalvaLix.ClickGuiScreen manager;

  public ModuleInitializer(app.client.core.GalvaLix.ClickGuiScreen paramManager)
  {
    manager = paramManager;
  }

  @Override
  public void run()
  {
    // Placed at x 10, ten units above the display height.
    app.client.core.GalvaLix.ClickGuiScreen.setRoot(manager, new ClickGuiPanel(10.0F, GameClient2.stage().displayHeight -10, 6.0F, 14.0F));
    app.client.core.GalvaLix.ClickGuiScreen.initialized = true;
  }
}
