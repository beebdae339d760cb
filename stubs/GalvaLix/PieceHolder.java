// Stand-in for the game's stronghold start: a stairway (the stand-in carves it as an open shaft) from which the pieces
// grow; it keeps the pieces still to grow, the last weight placed and the portal room.
package GalvaLix;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PieceHolder extends MazeBuilder {
    public final List pieces = new ArrayList();
    public TreeEntry lastPlaced;
    public MazeBuilder presenceListener;

    public PieceHolder() {
    }

    public PieceHolder(int depth, Random random, int x, int z) {
        super(depth);
        this.state = Facing.fromHorizontalIndex(random.nextInt(4));
        this.boundingBox = new BoundingBox3(x, 64, z, x + 4, 74, z + 4);
    }

    public PackedPos getOrigin() {
        return new PackedPos(boundingBox.minX, boundingBox.minZ);
    }

    @Override
    public void addChildren(StructurePiece start, List list, Random random) {
        placePiece((PieceHolder) start, list, random, 1, 1);
    }

    @Override
    public boolean postProcess(World world, Random random, BoundingBox3 area) {
        BlockState3 air = ConstantHolder.air.getDefaultState();
        fillBox(world, area, 1, 1, 1, 3, 10, 3, air, air, false);
        return true;
    }
}
