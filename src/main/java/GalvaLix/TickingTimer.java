package GalvaLix;

class TickingTimer
  extends BaseTimer
{
  private FeatureModule08 module;
  
  public TickingTimer(FeatureModule08 module, double interval)
  {
    super(module, interval);
    this.module = module;
  }
  
  @Override
  public void tick()
  {
    super.tick();
    this.module.onTick(this.startTime);
  }
}
