// Stand-in for the game's map colour: its index; every colour made is a HitboxOwner.
package GalvaLix;

public class ConfigFlags {
    public static final HitboxOwner DEFAULT = new HitboxOwner(0);
    public static final HitboxOwner SAND = new HitboxOwner(2), CLOTH = new HitboxOwner(3);
    public final int colorIndex;
    public static final HitboxOwner AIR = DEFAULT, SECONDARY = new HitboxOwner(12);
    // Its RGB value: the stand-in keeps none, so every colour reads black.
    public final int NORTH = 0;

    protected ConfigFlags(int colorIndex) {
        this.colorIndex = colorIndex;
    }
}
