// Stand-in for the game's model rotation: whole quarter turns about X and Y, turning the faces of a model.
package GalvaLix;

public class ResolveContext {

    public static final ResolveContext DEFAULT = new ResolveContext(0, 0);
    private final int x;
    private final int y;

    private ResolveContext(int x, int y) {
        this.x = x;
        this.y = y;
    }

    // The rotation by the given degrees (multiples of 90), or null for other angles.
    public static ResolveContext of(int x, int y) {
        return x % 90 == 0 && y % 90 == 0 ? new ResolveContext((x / 90 % 4 + 4) % 4, (y / 90 % 4 + 4) % 4) : null;
    }

    // The face that a face of the unturned model turns into.
    public Facing lookup(Facing face) {
        Facing result = face;
        for (int i = 0; i < x; i++) {
            result = turn(result, Facing.UP, Facing.NORTH, Facing.DOWN, Facing.SOUTH);
        }
        for (int i = 0; i < y; i++) {
            result = turn(result, Facing.NORTH, Facing.EAST, Facing.SOUTH, Facing.WEST);
        }
        return result;
    }

    private static Facing turn(Facing face, Facing a, Facing b, Facing c, Facing d) {
        return face == a ? b : face == b ? c : face == c ? d : face == d ? a : face;
    }
}
