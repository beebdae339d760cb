// Stand-in for the nether-fortress pieces that the first commit does not hold: a hollow box of nether brick with a
// doorway at each end, from which the fortress leads on into a bridge or a corridor piece.
package GalvaLix;

import java.util.List;
import java.util.Random;

public abstract class FortressRoom extends VillagePiece {
    protected FortressRoom() {
    }

    protected FortressRoom(int depth, BoundingBox3 box, Facing facing) {
        super(depth);
        this.boundingBox = box;
        this.state = facing;
    }

    protected static BoundingBox3 box(List pieces, int x, int y, int z, Facing facing, int sizeX, int sizeY, int sizeZ) {
        BoundingBox3 box = BlockBox.adjacent(x, y, z, -1, -3, 0, sizeX, sizeY, sizeZ, facing);
        return isBoxValid(box) && StructurePiece.findCollisionPiece(pieces, box) == null ? box : null;
    }

    @Override
    public void placePieces(StructurePiece start, List pieces, Random random) {
        addChildPiece((StartPiece) start, pieces, random, 1, 3, random.nextBoolean());
    }

    @Override
    public boolean generate(World world, Random random, BoundingBox3 area) {
        BlockBox b = getBoundingBox();
        int sizeX = heading() == Facing.WEST || heading() == Facing.EAST ? b.maxZ - b.minZ : b.maxX - b.minX;
        int sizeZ = heading() == Facing.WEST || heading() == Facing.EAST ? b.maxX - b.minX : b.maxZ - b.minZ;
        BlockState3 brick = ConstantHolder.wallBlock.getDefaultState(), air = ConstantHolder.air.getDefaultState();
        generateBox(world, area, 0, 0, 0, sizeX, b.maxY - b.minY, sizeZ, brick, air, false);
        generateBox(world, area, 1, 3, 0, sizeX - 1, 4, 0, air, air, false);
        generateBox(world, area, 1, 3, sizeZ, sizeX - 1, 4, sizeZ, air, air, false);
        return true;
    }
}
