// Stand-in for the game's swamp hut: its box at the chunk corner (the stand-in builds nothing in it).
package GalvaLix;

import java.util.Random;

public class SurfaceFeature extends StructurePiece {
    public SurfaceFeature() {
    }

    public SurfaceFeature(Random random, int x, int z) {
        super(0);
        this.boundingBox = new BoundingBox3(x, 64, z, x + 7 - 1, 64 + 7 - 1, z + 9 - 1);
    }

    @Override
    public boolean postProcess(World world, Random random, BoundingBox3 area) {
        return true;
    }
}
