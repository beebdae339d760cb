// Stand-in for one of the game's nether-fortress pieces that the first commit does not hold: a 5x10x8 nether-brick
// hall (see FortressRoom).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class EndPiece extends FortressRoom {
    public EndPiece() {
    }

    public EndPiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static EndPiece createPiece(List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 5, 10, 8);
        return box == null ? null : new EndPiece(depth, box, facing);
    }
}
