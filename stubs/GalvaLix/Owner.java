// Stand-in for one of the game's AI goals (the host, not rebuilt): a targeting goal that picks the nearest visible
// player; its filter is EntitySelector. The stand-in goal never starts.
package GalvaLix;

public class Owner extends AbstractModule {
    private final EntityRef mob;
    private final double range;

    public Owner(EntityRef mob, double range) {
        this.mob = mob;
        this.range = range;
    }

    public boolean shouldActivate() {
        return false;
    }

    public double getRange() {
        return this.range;
    }

    public static Entity getEyePosition(Owner goal) {
        return goal.mob;
    }
}
