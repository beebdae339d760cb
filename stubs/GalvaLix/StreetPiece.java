// Stand-in for one of the game's stronghold rooms that the first commit does not hold: a 5x5x5 stone room (see StrongholdRoom).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class StreetPiece extends StrongholdRoom {
    public StreetPiece() {
    }

    public StreetPiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static StreetPiece create(List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 5, 5, 5);
        return box == null ? null : new StreetPiece(depth, box, facing);
    }
}
