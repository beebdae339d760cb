// Stand-in for one of the game's AI goals (the host, not rebuilt): a cat's pounce on its target. The stand-in never starts.
package GalvaLix;

public class PanicGoal extends AbstractModule {
    public PanicGoal(EntityRef mob) {
    }

    public boolean shouldActivate() {
        return false;
    }
}
