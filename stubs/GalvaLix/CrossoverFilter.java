// Stand-in for the game's ocean-monument room fitter: whether a room fits here, and the piece made there (the fitters name the test two ways).
package GalvaLix;

import java.util.Random;

public interface CrossoverFilter {
    default boolean canSpawn(GraphNode room) {
        return accepts(room);
    }

    default boolean accepts(GraphNode room) {
        return canSpawn(room);
    }

    CrossoverResult spawn(Facing facing, GraphNode room, Random random);
}
