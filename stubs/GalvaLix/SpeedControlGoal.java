// Stand-in for one of the game's AI goals (the host, not rebuilt): a ridden pig steered by the carrot on a stick. The
// stand-in never starts.
package GalvaLix;

public class SpeedControlGoal extends AbstractModule {
    public SpeedControlGoal(AbstractEntityModel mob, float speed) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
