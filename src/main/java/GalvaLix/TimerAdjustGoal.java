package GalvaLix;

/*
Resets the timer of a mob that has one and is not persistent, on every tick.
 */

class TimerAdjustGoal extends Goal {

    private WanderingCreature mob;

    public TimerAdjustGoal(WanderingCreature mob) {
        super(mob);
        this.mob = mob;
    }

    @Override
    public void tick() {
        if (mob.hasTimer && !mob.isPersistent()) {
            mob.setTimer(0.0);
        }
        super.tick();
    }
}
