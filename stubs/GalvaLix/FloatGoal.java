// Stand-in for one of the game's AI goals (the host, not rebuilt): the leap at the target. The stand-in never starts.
package GalvaLix;

public class FloatGoal extends AbstractModule {
    public FloatGoal(EntityRef mob, float height) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
