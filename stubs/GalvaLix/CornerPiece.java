// Stand-in for one of the game's nether-fortress pieces that the first commit does not hold: a 5x14x10 nether-brick
// hall (see FortressRoom).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class CornerPiece extends FortressRoom {
    public CornerPiece() {
    }

    public CornerPiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static CornerPiece createPiece(List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 5, 14, 10);
        return box == null ? null : new CornerPiece(depth, box, facing);
    }
}
