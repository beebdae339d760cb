// Stand-in for the game's model rotation by whole quarter turns about X and Y; ORIGIN turns nothing.
package GalvaLix;

public class IntPoint {

    public static final IntPoint ORIGIN = new IntPoint(0, 0);
    public final int x, y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Facing lookup(Facing face) {
        return ResolveContext.of(x * 90, y * 90).lookup(face);
    }
}
