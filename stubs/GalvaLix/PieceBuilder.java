// Stand-in for the game's mine-tunnel piece picker; this host builds no further tunnel pieces, so none is attached.
package GalvaLix;

import java.util.List;
import java.util.Random;

public class PieceBuilder {
    public static StructurePiece addPiece(StructurePiece start, List pieces, Random random, int x, int y, int z, Direction2 facing, int depth) {
        return null;
    }

    public static StructurePiece attachPiece(StructurePiece start, List pieces, Random random, int x, int y, int z, Facing facing, int depth) {
        return null;
    }
}
