// Stand-in for the game's ocean-monument single room: its box only (the stand-in builds nothing in it).
package GalvaLix;

import java.util.Random;

public class HookTarget10 extends CrossoverResult {
    public HookTarget10(Facing facing, GraphNode room, Random random) {
        super(1, null, room, 1, 1, 1);
    }

    @Override
    public boolean generate(World world, Random random, BlockBox box) {
        return true;
    }
}
