// Stand-in for one of the game's AI goals (the host, not rebuilt): the panic goal, running from what hurt it. The stand-in never starts.
package GalvaLix;

public class BaseTimer extends AbstractModule {
    protected final double startTime;

    /**
     * The creature is dropped here, while the game's panic goal keeps it.
     */
    public BaseTimer(EntityRef creature, double speed) {
        this.startTime = speed;
    }

    public boolean shouldActivate() {
        return false;
    }
}
