// Stand-in for one of the game's AI goals (the host, not rebuilt): a ridden pig steered by the carrot on a stick. The
// stand-in never starts.
package GalvaLix;

public class SpeedControlGoal extends AbstractModule {
    public SpeedControlGoal(AbstractEntityModel mob, float speed) {
    }

    private boolean boosted;

    // Whether the rider can boost it now (not while a boost runs), and a boost.
    public boolean isActive() {
        return !this.boosted;
    }

    /**
     * Unlike the game, nothing here ends a boost, so only one is allowed.
     */
    public void reset() {
        this.boosted = true;
    }

    public boolean shouldActivate() {
        return false;
    }
}
