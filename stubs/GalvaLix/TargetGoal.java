// Stand-in for one of the game's AI goals (the host, not rebuilt): a targeting goal, at what hurt the mob or at the
// nearest entity of a kind. The stand-in never starts.
package GalvaLix;

public class TargetGoal extends AbstractModule {
    public TargetGoal(AbstractEntityModel mob) {
    }

    public TargetGoal(AbstractEntityModel mob, Class type) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
