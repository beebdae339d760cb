// Stand-in for the game's village well (the first commit lacks it): a cobbled basin of water on the ground, with the
// village's first roads leaving it on all four sides.
package GalvaLix;

import java.util.List;
import java.util.Random;

public class ConeTree extends TreeResult {
    public ConeTree() {
    }

    public ConeTree(GenContext context, int type, Random random, int x, int z) {
        super(context, type);
        this.box = this.boundingBox = new BoundingBox3(x, 64, z, x + 5, 66, z + 5);
        this.direction = Direction2.EAST;
    }

    @Override
    public void addChildPieces(StructurePiece start, List pieces, Random random) {
        GenContext village = (GenContext) start;
        BlockBox b = getBoundingBox();
        TreeGenerator.generateBranch(village, pieces, random, b.minX - 1, b.minY, b.minZ + 1, Facing.WEST, getComponentType());
        TreeGenerator.generateBranch(village, pieces, random, b.maxX + 1, b.minY, b.minZ + 1, Facing.EAST, getComponentType());
        TreeGenerator.generateBranch(village, pieces, random, b.minX + 1, b.minY, b.minZ - 1, Facing.NORTH, getComponentType());
        TreeGenerator.generateBranch(village, pieces, random, b.minX + 1, b.minY, b.maxZ + 1, Facing.SOUTH, getComponentType());
    }

    @Override
    public boolean generate(World world, Random random, BlockBox area) {
        if (pendingCount < 0) {
            pendingCount = averageHeight(world, area);
            if (pendingCount < 0) {
                return true;
            }
            box.move(0, pendingCount - box.minY, 0);
        }
        // Only the water basin is placed here; the game's well also raises corner posts and a roof
        // above it.
        placeLogsAndLeaves(world, area, 0, 0, 0, 5, 2, 5, ConstantHolder.tertiaryValue.getDefaultState(), ConstantHolder.water.getDefaultState(), false);
        return true;
    }
}
