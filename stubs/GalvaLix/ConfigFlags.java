// Stand-in for the game's map colour: its index; every colour made is a HitboxOwner.
package GalvaLix;

public class ConfigFlags {
    public static final HitboxOwner DEFAULT = new HitboxOwner(0);
    public final int colorIndex;

    protected ConfigFlags(int colorIndex) {
        this.colorIndex = colorIndex;
    }
}
