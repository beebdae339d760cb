// Stand-in for one of the game's stronghold rooms that the first commit does not hold: a 5x11x5 stone room (see StrongholdRoom).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class TemplePiece extends StrongholdRoom {
    public TemplePiece() {
    }

    public TemplePiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static TemplePiece create(List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 5, 11, 5);
        return box == null ? null : new TemplePiece(depth, box, facing);
    }
}
