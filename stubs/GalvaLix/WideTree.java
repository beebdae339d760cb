// Stand-in for one of the game's village buildings that the first commit lacks: a house of its own size (see VillageHouse).
package GalvaLix;

import java.util.List;
import java.util.Random;

public class WideTree extends VillageHouse {
    public WideTree() {
    }

    WideTree(GenContext context, int type, BlockBox box, Facing facing) {
        super(context, type, box, facing);
    }

    public static WideTree generate(GenContext context, List pieces, Random random, int x, int y, int z, Facing facing, int type) {
        BlockBox box = fit(pieces, x, y, z, 9, 5, 9, facing);
        return box == null ? null : new WideTree(context, type, box, facing);
    }
}
