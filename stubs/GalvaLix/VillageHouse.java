// Stand-in for the game's village buildings that the first commit lacks: a plank box set on the ground, opening onto
// the road it stands by, where its residents are spawned.
package GalvaLix;

import java.util.List;
import java.util.Random;

abstract class VillageHouse extends TreeResult {
    VillageHouse() {
    }

    VillageHouse(GenContext context, int type, BlockBox box, Facing facing) {
        super(context, type);
        this.box = this.boundingBox = (BoundingBox3) box;
        this.direction = Direction2.of(facing);
    }

    static BlockBox fit(List pieces, int x, int y, int z, int sizeX, int sizeY, int sizeZ, Facing facing) {
        BlockBox box = BlockBox.adjacent(x, y, z, 0, 0, 0, sizeX, sizeY, sizeZ, facing);
        return hasEnoughSpace(box) && StructurePiece.findIntersecting(pieces, box) == null ? box : null;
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
        boolean turned = direction == Direction2.UP || direction == Direction2.DOWN;
        int sizeX = turned ? box.getZSize() : box.getXSize(), sizeZ = turned ? box.getXSize() : box.getZSize();
        placeLogsAndLeaves(world, area, 0, 0, 0, sizeX - 1, box.getYSize() - 1, sizeZ - 1, ConstantHolder.planks.getDefaultState(), ConstantHolder.air.getDefaultState(), false);
        placeOnWorld(world, ConstantHolder.air.getDefaultState(), 1, 1, 0, area);
        placeOnWorld(world, ConstantHolder.air.getDefaultState(), 1, 2, 0, area);
        placeBlocks(world, area, 1, 1, 1, 1);
        return true;
    }
}
