// Stand-in for one of the game's stronghold rooms that the first commit does not hold: a 5x11x8 stone room (see StrongholdRoom).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class ButcherPiece extends StrongholdRoom {
    public ButcherPiece() {
    }

    public ButcherPiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static ButcherPiece create(List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 5, 11, 8);
        return box == null ? null : new ButcherPiece(depth, box, facing);
    }
}
