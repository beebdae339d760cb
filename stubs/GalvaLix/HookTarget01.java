// Stand-in for the game's ocean-monument building: the monument's box where it starts (the stand-in builds nothing in it).
package GalvaLix;

import java.util.Random;

public class HookTarget01 extends StructurePiece {
    public HookTarget01() {
    }

    public HookTarget01(Random random, int x, int z, Facing facing) {
        super(0);
        this.moveState = facing;
        this.boundingBox = new BoundingBox3(x, 39, z, x + 58 - 1, 39 + 23 - 1, z + 58 - 1);
    }

    @Override
    public boolean postProcess(World world, Random random, BoundingBox3 area) {
        return true;
    }
}
