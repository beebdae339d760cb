// Stand-in for the game's map colour under the name most blocks and materials use.
package GalvaLix;

public class HitboxOwner extends ConfigFlags {
    public static final HitboxOwner MODEL = new HitboxOwner(1);
    public static final HitboxOwner flipMarker = new HitboxOwner(26);

    public HitboxOwner(int colorIndex) {
        super(colorIndex);
    }
    public static final HitboxOwner entries = new HitboxOwner(15);
}
