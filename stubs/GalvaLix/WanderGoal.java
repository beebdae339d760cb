// Stand-in for one of the game's AI goals (the host, not rebuilt): a goal a mob runs with only itself and a speed given
// (wandering, leaping at its target, hunting the nearest player). The stand-in never starts.
package GalvaLix;

public class WanderGoal extends AbstractModule {
    public WanderGoal(AbstractEntityModel mob) {
    }

    public WanderGoal(AbstractEntityModel mob, double speed) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
