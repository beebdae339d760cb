// Stand-in for the game's map colour: its index; every colour made is a HitboxOwner.
package GalvaLix;

public class ConfigFlags {
    public static final HitboxOwner DEFAULT = new HitboxOwner(0);
    public static final HitboxOwner SAND = new HitboxOwner(2), CLOTH = new HitboxOwner(3);
    public final int colorIndex;

    protected ConfigFlags(int colorIndex) {
        this.colorIndex = colorIndex;
    }
}
