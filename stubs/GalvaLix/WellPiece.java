// Stand-in for one of the game's stronghold rooms that the first commit does not hold: a 5x5x7 stone room (see StrongholdRoom).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class WellPiece extends StrongholdRoom {
    public WellPiece() {
    }

    public WellPiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static WellPiece create(List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 5, 5, 7);
        return box == null ? null : new WellPiece(depth, box, facing);
    }
}
