// Stand-in for one of the game's village buildings that the first commit lacks: a house of its own size (see VillageHouse).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class RuinPiece extends VillageHouse {
    public RuinPiece() {
    }

    RuinPiece(GenContext context, int type, BlockBox box, Facing facing) {
        super(context, type, box, facing);
    }

    public static RuinPiece generate(GenContext context, List pieces, Random random, int x, int y, int z, Facing facing, int type) {
        BlockBox box = fit(pieces, x, y, z, 7, 6, 9, facing);
        return box == null ? null : new RuinPiece(context, type, box, facing);
    }
}
