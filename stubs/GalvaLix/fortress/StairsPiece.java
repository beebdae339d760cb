// Stand-in for one of the game's nether-fortress pieces that the first commit does not hold (GalvaLix.StairsPiece is another structure's): a 7x11x7 nether-brick
// hall (see FortressRoom).
package GalvaLix.fortress;

import GalvaLix.*;

import java.util.List;
import java.util.Random;

public class StairsPiece extends FortressRoom {
    public StairsPiece() {
    }

    public StairsPiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static StairsPiece createPiece(List pieces, Random random, int x, int y, int z, int depth, Facing facing) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 7, 11, 7);
        return box == null ? null : new StairsPiece(depth, box, facing);
    }
}
