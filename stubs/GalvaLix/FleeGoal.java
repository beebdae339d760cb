// Stand-in for one of the game's AI goals (the host, not rebuilt): the ranged attack goal of a mob that shoots.
// The stand-in never starts.
package GalvaLix;

public class FleeGoal extends AbstractModule {
    public FleeGoal(MobInterface mob, double speed, int minInterval, int maxInterval, float range) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
