package GalvaLix;

class ModuleInitializer implements Runnable
{
  final Entity8 manager;

  ModuleInitializer(Entity8 paramManager)
  {
    manager = paramManager;
  }

  @Override
  public void run()
  {
    Entity8.setRoot(manager, new ClickGuiPanel(10.0F, GameClient2.stage().height -10, 6.0F, 14.0F));
    Entity8.initialized = true;
  }
}
