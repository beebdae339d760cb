// Stand-in for the game's village double crop field under the name the village registry gives it: the first commit's
// SlimTree, headed by a facing.
package GalvaLix;

import __.u1008.ufeuff__.GalvaLix.SlimTree;

import java.util.List;
import java.util.Random;

public class BushTree extends SlimTree {
    public BushTree() {
    }

    BushTree(GenContext context, int type, Random random, BoundingBox3 box, Direction2 facing) {
        super(context, type, random, box, facing);
        this.box = this.boundingBox = box;
        this.direction = facing;
    }

    public static BushTree generate(GenContext context, List pieces, Random random, int x, int y, int z, Facing facing, int type) {
        BoundingBox3 box = BoundingBox3.adjacent(x, y, z, 0, 0, 0, 13, 4, 9, facing);
        return !hasEnoughSpace(box) || StructurePiece.findIntersecting(pieces, box) != null ? null : new BushTree(context, type, random, box, Direction2.of(facing));
    }
}
