// Stand-in for the game's nether-fortress start: grows the fortress from its start piece, in random order of the pieces
// still to grow, then sets it at a random height between 48 and 70.
package GalvaLix;

import java.util.Random;

public class SpawnerPopulator extends Populator {
    public SpawnerPopulator() {
    }

    public SpawnerPopulator(World world, Random random, int chunkX, int chunkZ) {
        super(chunkX, chunkZ);
        StartPiece start = new StartPiece(random, (chunkX << 4) + 2, (chunkZ << 4) + 2);
        entries.add(start);
        start.addChildren(start, entries, random);
        while (!start.pending.isEmpty()) {
            ((StructurePiece) start.pending.remove(random.nextInt(start.pending.size()))).addChildren(start, entries, random);
        }
        rebuildBounds();
        shuffleRange(world, random, 48, 70);
    }
}
