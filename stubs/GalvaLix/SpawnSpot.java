// Stand-in for the game's mine start: its tunnels grow from a crossing near the chunk's corner (the room the game starts
// them from is not in the first commit), then the whole mine is set at a random depth.
package GalvaLix;

import java.util.Random;

public class SpawnSpot extends Populator {
    public SpawnSpot() {
    }

    public SpawnSpot(World world, Random random, int chunkX, int chunkZ) {
        super(chunkX, chunkZ);
        int x = (chunkX << 4) + 2, z = (chunkZ << 4) + 2;
        Facing facing = Facing.fromHorizontalIndex(random.nextInt(4));
        StairPiece root = new StairPiece(0, random, StairPiece.createPiece(entries, random, x, 50, z, facing), facing);
        entries.add(root);
        root.addChildren(root, entries, random);
        rebuildBounds();
        shuffleTail(world, random, 10);
    }
}
