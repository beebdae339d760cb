// Stand-in for one of the game's stronghold rooms that the first commit does not hold: a 9x5x11 stone room (see StrongholdRoom).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class FarmPiece extends StrongholdRoom {
    public FarmPiece() {
    }

    public FarmPiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static FarmPiece create(List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 9, 5, 11);
        return box == null ? null : new FarmPiece(depth, box, facing);
    }
}
