package GalvaLix;

/*
Resets the timer of a mob that has one and is not persistent, on every tick.
 */

class TimerAdjustGoal extends MoveHelper {

    private WanderingCreature mob;

    public TimerAdjustGoal(WanderingCreature mob) {
        super(mob);
        this.mob = mob;
    }

    @Override
    public void updateMovement() {
        if (mob.onGround && !mob.isJumping()) {
            mob.setPosition(0.0);
        }
        super.updateMovement();
    }
}
