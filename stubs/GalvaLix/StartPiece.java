// Stand-in for the game's nether-fortress start: a crossing that keeps the fortress's own copies of the piece weights,
// the pieces still to grow and the kind placed last; it picks each next piece from them.
package GalvaLix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class StartPiece extends FortressRoom {
    public final List common = new ArrayList();
    public final List extra = new ArrayList();
    public final List pending = new ArrayList();
    public VillagePieceType last;

    public StartPiece() {
    }

    public StartPiece(Random random, int x, int z) {
        super(0, new BoundingBox3(x, 64, z, x + 18, 73, z + 18), Facing.fromHorizontalIndex(random.nextInt(4)));
        for (VillagePieceType type : VillagePieceRegistry.getCommonPieces()) {
            type.count = 0;
            common.add(type);
        }
        for (VillagePieceType type : VillagePieceRegistry.getExtraPieces()) {
            type.count = 0;
            extra.add(type);
        }
    }

    public StructurePiece next(List pieces, Random random, int x, int y, int z, Facing facing, int depth, boolean corridor) {
        if (Math.abs(x - getBoundingBox().minX) > 112 || Math.abs(z - getBoundingBox().minZ) > 112 || depth > 30) {
            return null;
        }
        List weights = corridor ? extra : common;
        int total = 0;
        for (Object o : weights) {
            total += ((VillagePieceType) o).weight;
        }
        for (int attempt = 0; total > 0 && attempt < 5; attempt++) {
            int pick = random.nextInt(total);
            for (Object o : weights) {
                VillagePieceType type = (VillagePieceType) o;
                pick -= type.weight;
                if (pick < 0) {
                    if (!type.canAdd() || type == last && !type.repeats) {
                        break;
                    }
                    VillagePiece piece = VillagePieceRegistry.createPiece(type, pieces, random, x, y, z, facing, depth + 1);
                    if (piece != null) {
                        type.count++;
                        last = type;
                        pieces.add(piece);
                        pending.add(piece);
                        return piece;
                    }
                }
            }
        }
        // When no pick fits, this stub gives null; the game instead closes the opening with a
        // fortress end piece.
        return null;
    }
}
