// Stand-in for the game's ocean-monument room fitter under the name the two-by-two fitter implements.
package GalvaLix;

import java.util.Random;

public interface ElementFactory {
    boolean canStep(GraphNode room);

    MoveResult applyStep(Direction2 facing, GraphNode room, Random random);
}
