// Stand-in for one of the game's AI goals (the host, not rebuilt): the goal by which an untamed pet hunts prey of a kind. The stand-in never starts.
package GalvaLix;

public class AttackGoal extends AbstractModule {
    public AttackGoal(TameableEntity mob, Class prey, boolean checkSight, com.google.common.base.Predicate filter) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
