// Stand-in for one of the game's AI goals (the host, not rebuilt): the goal that keeps a mob away from entities of a kind, or
// walks it towards its target. The stand-in never starts.
package GalvaLix;

public class RangeSetting extends AbstractModule {
    public AbstractEntityModel random;

    /**
     * The type, distance and speeds are dropped here.
     */
    public RangeSetting(EntityRef mob, Class type, float distance, double farSpeed, double nearSpeed) {
        this.random = mob;
    }

    public RangeSetting(EntityRef mob, double speed) {
        this.random = mob;
    }

    public RangeSetting(EntityRef mob, double speed, float distance) {
        this.random = mob;
    }

    public boolean shouldActivate() {
        return false;
    }
}
