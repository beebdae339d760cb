// Stand-in for the game's village street lamp under the name the village registry gives it: the first commit's
// TrunkTreeBuilder, headed by a facing.
package GalvaLix;

import java.util.List;
import java.util.Random;

public class StructureGenerator2 extends TrunkTreeBuilder {
    public StructureGenerator2() {
    }

    public StructureGenerator2(GenContext context, int type, Random random, BlockBox box, Facing facing) {
        super(context, type, random, box, Direction2.of(facing));
        this.box = this.boundingBox = (BoundingBox3) box;
        this.direction = settings;
    }

    public static BlockBox createStructure(GenContext context, List pieces, Random random, int x, int y, int z, Facing facing) {
        return createStructure(context, pieces, random, x, y, z, Direction2.of(facing));
    }
}
