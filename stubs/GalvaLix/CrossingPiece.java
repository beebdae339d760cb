// Stand-in for one of the game's nether-fortress pieces that the first commit does not hold: a 19x10x19 nether-brick
// hall (see FortressRoom).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class CrossingPiece extends FortressRoom {
    public CrossingPiece() {
    }

    public CrossingPiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static CrossingPiece createPiece(List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 19, 10, 19);
        return box == null ? null : new CrossingPiece(depth, box, facing);
    }
}
