// Stand-in for the game's ocean-monument two-high room: its box only (the stand-in builds nothing in it).
package GalvaLix;

import java.util.Random;

public class TileSpawnResult extends CrossoverResult {
    public TileSpawnResult(Facing facing, GraphNode room, Random random) {
        super(1, null, room, 1, 2, 1);
    }

    @Override
    public boolean generate(World world, Random random, BlockBox box) {
        return true;
    }
}
