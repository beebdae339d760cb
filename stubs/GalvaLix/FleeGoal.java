// Stand-in for one of the game's AI goals (the host, not rebuilt): the ranged attack goal of a mob that shoots, which
// shoots at the mob's target each time its timer runs out, the sooner the closer the target.
package GalvaLix;

public class FleeGoal extends AbstractModule {
    private final MobInterface mob;
    private final int minInterval, maxInterval;
    private final float range;
    private int timer = -1;

    /**
     * Ignores speed; unlike the game, it never moves the mob or needs sight.
     */
    public FleeGoal(MobInterface mob, double speed, int minInterval, int maxInterval, float range) {
        this.mob = mob;
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
        this.range = range;
    }

    public boolean shouldActivate() {
        return ((AbstractEntityModel) this.mob).getAttackTarget() != null;
    }

    public void deactivate() {
        this.timer = -1;
    }

    public void apply() {
        AbstractEntityModel shooter = (AbstractEntityModel) this.mob;
        Entity5 target = shooter.getAttackTarget();
        float share = (float) Math.sqrt(shooter.distanceTo(target)) / this.range;
        if (--this.timer == 0) {
            if (share > 1.0F) {
                return;
            }
            this.mob.performRangedAttack(target, MathHelper.clamp(share, 0.1F, 1.0F));
        }
        if (this.timer <= 0) {
            this.timer = MathHelper.floor(share * (this.maxInterval - this.minInterval) + this.minInterval);
        }
    }
}
