// Stand-in for the game's desert pyramid: its box at the chunk corner (the stand-in builds nothing in it).
package GalvaLix;

import java.util.Random;

public class BoulderFeature extends StructurePiece {
    public BoulderFeature() {
    }

    public BoulderFeature(Random random, int x, int z) {
        super(0);
        this.boundingBox = new BoundingBox3(x, 64, z, x + 21 - 1, 64 + 15 - 1, z + 21 - 1);
    }

    @Override
    public boolean postProcess(World world, Random random, BoundingBox3 area) {
        return true;
    }
}
