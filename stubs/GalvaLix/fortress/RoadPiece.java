// Stand-in for one of the game's nether-fortress pieces that the first commit does not hold (GalvaLix.RoadPiece is another structure's): a 5x10x19 nether-brick
// hall (see FortressRoom).
package GalvaLix.fortress;

import GalvaLix.*;

import java.util.List;
import java.util.Random;

public class RoadPiece extends FortressRoom {
    public RoadPiece() {
    }

    public RoadPiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static RoadPiece createPiece(List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 5, 10, 19);
        return box == null ? null : new RoadPiece(depth, box, facing);
    }
}
