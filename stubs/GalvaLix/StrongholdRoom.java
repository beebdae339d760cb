// Stand-in for the stronghold rooms that the first commit does not hold: a box of stone bricks with an opening at each
// end, from which the stronghold leads on.
package GalvaLix;

import java.util.List;
import java.util.Random;

public abstract class StrongholdRoom extends MazeBuilder {
    protected StrongholdRoom() {
    }

    protected StrongholdRoom(int depth, BoundingBox3 box, Facing facing) {
        super(depth);
        this.boundingBox = box;
        this.state = facing;
    }

    // The room's box ahead of a doorway, if it is deep enough and free.
    protected static BoundingBox3 box(List pieces, int x, int y, int z, Facing facing, int sizeX, int sizeY, int sizeZ) {
        BoundingBox3 box = BlockBox.adjacent(x, y, z, -1, -1, 0, sizeX, sizeY, sizeZ, facing);
        return isBigEnough(box) && StructurePiece.findCollisionPiece(pieces, box) == null ? box : null;
    }

    @Override
    public void addChildren(StructurePiece start, List pieces, Random random) {
        placePiece((PieceHolder) start, pieces, random, 1, 1);
    }

    @Override
    public boolean postProcess(World world, Random random, BoundingBox3 area) {
        if (isAreaOccupied(world, area)) {
            return false;
        }
        BlockBox b = getBoundingBox();
        int sizeX = heading() == Facing.WEST || heading() == Facing.EAST ? b.maxZ - b.minZ : b.maxX - b.minX;
        int sizeZ = heading() == Facing.WEST || heading() == Facing.EAST ? b.maxX - b.minX : b.maxZ - b.minZ;
        fillBox(world, area, 0, 0, 0, sizeX, b.maxY - b.minY, sizeZ, true, random, StructurePieceGenerator.getState());
        placeFrame(world, random, area, palette, 1, 1, 0);
        placeFrame(world, random, area, BlockPalette.defaultPalette, 1, 1, sizeZ);
        return true;
    }
}
