// Stand-in for one of the game's stronghold rooms that the first commit does not hold: a 11x7x11 stone room (see StrongholdRoom).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class SmithyPiece extends StrongholdRoom {
    public SmithyPiece() {
    }

    public SmithyPiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static SmithyPiece create(List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 11, 7, 11);
        return box == null ? null : new SmithyPiece(depth, box, facing);
    }
}
