// Stand-in for one of the game's nether-fortress pieces that the first commit does not hold: a 13x14x13 nether-brick
// hall (see FortressRoom).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class GatehousePiece extends FortressRoom {
    public GatehousePiece() {
    }

    public GatehousePiece(int depth, BoundingBox3 box, Facing facing) {
        super(depth, box, facing);
    }

    public static GatehousePiece createPiece(List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        BoundingBox3 box = box(pieces, x, y, z, facing, 13, 14, 13);
        return box == null ? null : new GatehousePiece(depth, box, facing);
    }
}
