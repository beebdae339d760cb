package GalvaLix;

public class TickHandler extends AnimationBase implements Tickable3 {
    @Override
    public void tick() {
        if (this.random != null && !this.random.disabled && this.random.getTicks() % 20L == 0L) {
            this.target = this.getTarget();
            if (this.target instanceof TickListener) {
                ((TickListener)this.target).onTick(this.random, this.PresenceListener);
            }
        }

    }
}
