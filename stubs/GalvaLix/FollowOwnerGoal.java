// Stand-in for one of the game's AI goals (the host, not rebuilt): the zombie pigman's goal of turning on what hurt it.
// The stand-in never starts.
package GalvaLix;

public class FollowOwnerGoal extends AbstractModule {
    public FollowOwnerGoal(AbstractEntityModel mob) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
