package GalvaLix;

import app.client.core.GalvaLix.ClickGuiScreen;

public class ModuleInitializer implements Runnable
{
  final ClickGuiScreen manager;

  public ModuleInitializer(ClickGuiScreen paramManager)
  {
    manager = paramManager;
  }

  @Override
  public void run()
  {
    ClickGuiScreen.setRoot(manager, new ClickGuiPanel(10.0F, GameClient2.stage().displayHeight -10, 6.0F, 14.0F));
    ClickGuiScreen.initialized = true;
  }
}
