// Stand-in for one of the game's stronghold rooms that the first commit does not hold: a 14x11x15 stone room (see StrongholdRoom).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class TavernPiece extends StrongholdRoom {
    public TavernPiece() {
    }

    public TavernPiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static TavernPiece create(List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 14, 11, 15);
        return box == null ? null : new TavernPiece(depth, box, facing);
    }
}
