// Stand-in for the game's stronghold filler corridor: where no room fits it finds no place either, so it is never placed.
package GalvaLix;

import java.util.List;
import java.util.Random;

public class SubPieceFactory extends MazeBuilder {
    public SubPieceFactory() {
    }

    public SubPieceFactory(int depth, Random random, BoundingBox3 box, Facing facing) {
        super(depth);
        this.boundingBox = box;
        this.state = facing;
    }

    public static BoundingBox3 findBounds(List pieces, Random random, int x, int y, int z, Facing facing) {
        return null;
    }

    @Override
    public boolean postProcess(World world, Random random, BoundingBox3 area) {
        return true;
    }
}
