// Stand-in for the game's ocean-monument two-by-two room: its box only (the stand-in builds nothing in it).
package GalvaLix;

import java.util.Random;

public class StepMoveResult extends MoveResult {
    public StepMoveResult(Direction2 facing, GraphNode room, Random random) {
        super(1, null, room, 2, 1, 2);
    }

    @Override
    public boolean generate(World world, Random random, BlockBox box) {
        return true;
    }
}
