package GalvaLix;

/**
 * Timer that, after the base apply step, moves its WanderingCreature to the inherited startTime
 * value.
 */
class TickingTimer
  extends BaseTimer
{
  private WanderingCreature module;
  
  public TickingTimer(WanderingCreature module, double interval)
  {
    super(module, interval);
    this.module = module;
  }
  
  @Override
  public void apply()
  {
    super.apply();
    this.module.setPosition(this.startTime);
  }
}
