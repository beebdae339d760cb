// Stand-in for the game's jungle temple: its box at the chunk corner (the stand-in builds nothing in it).
package GalvaLix;

import java.util.Random;

public class CaveFeature extends StructurePiece {
    public CaveFeature() {
    }

    public CaveFeature(Random random, int x, int z) {
        super(0);
        this.boundingBox = new BoundingBox3(x, 64, z, x + 12 - 1, 64 + 10 - 1, z + 15 - 1);
    }

    @Override
    public boolean postProcess(World world, Random random, BoundingBox3 area) {
        return true;
    }
}
