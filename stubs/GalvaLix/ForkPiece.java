// Stand-in for one of the game's nether-fortress pieces that the first commit does not hold: a 7x9x7 nether-brick
// hall (see FortressRoom).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class ForkPiece extends FortressRoom {
    public ForkPiece() {
    }

    public ForkPiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static ForkPiece createPiece(List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 7, 9, 7);
        return box == null ? null : new ForkPiece(depth, box, facing);
    }
}
