// Stand-in for one of the game's nether-fortress pieces that the first commit does not hold: a 5x7x5 nether-brick
// hall (see FortressRoom).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class BackAlleyPiece extends FortressRoom {
    public BackAlleyPiece() {
    }

    public BackAlleyPiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static BackAlleyPiece createPiece(List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 5, 7, 5);
        return box == null ? null : new BackAlleyPiece(depth, box, facing);
    }
}
