// Stand-in for the game's nether-fortress piece base: its blocks placed in its own coordinates, and the next piece picked
// from the fortress start's weights ahead of a doorway.
package GalvaLix;

import java.util.List;
import java.util.Random;

public abstract class VillagePiece extends StructurePiece {
    protected VillagePiece() {
    }

    protected VillagePiece(int depth) {
        super(depth);
    }

    // Building, and leading on, under the names the fortress pieces give them.
    @Override
    public boolean postProcess(World world, Random random, BoundingBox3 area) {
        return addComponentParts(world, random, area);
    }

    public boolean addComponentParts(World world, Random random, BoundingBox3 area) {
        return generate(world, random, area);
    }

    public boolean generate(World world, Random random, BoundingBox3 area) {
        return true;
    }

    @Override
    public void addChildren(StructurePiece start, List pieces, Random random) {
        placePieces(start, pieces, random);
    }

    public void placePieces(StructurePiece start, List pieces, Random random) {
    }

    protected static boolean isBoxValid(BlockBox box) {
        return box != null && box.minY > 10;
    }

    protected static boolean isInBounds(BlockBox box) {
        return isBoxValid(box);
    }

    protected void generateBox(World world, BlockBox area, int x1, int y1, int z1, int x2, int y2, int z2, BlockState3 outside, BlockState3 inside, boolean keepAir) {
        fillBox(world, area, x1, y1, z1, x2, y2, z2, outside, inside, keepAir);
    }

    protected void setBlockAt(World world, BlockState3 state, int x, int y, int z, BlockBox area) {
        placeBlock(world, state, x, y, z, area);
    }

    protected int getWorldX(int x, int z) {
        return getXWithOffset(x, z);
    }

    protected int getWorldY(int y) {
        return getYWithOffset(y);
    }

    protected int getWorldZ(int x, int z) {
        return getZWithOffset(x, z);
    }

    protected int getHeight(Block block, int meta) {
        return orientedValue(block, meta);
    }

    // Fills downwards from a place through air and liquid, as pillars stand on the ground.
    protected void fillColumnBelow(World world, BlockState3 state, int x, int y, int z, BlockBox area) {
        int wx = getXWithOffset(x, z), wz = getZWithOffset(x, z);
        for (int wy = getYWithOffset(y); wy > 1 && area.contains(new BlockPos(wx, wy, wz)); wy--) {
            Material4 material = world.getBlockState(new BlockPos(wx, wy, wz)).getBlock().getMaterial();
            if (material != Material4.AIR && !material.isLiquid()) {
                break;
            }
            world.setBlockState(new BlockPos(wx, wy, wz), state, 2);
        }
    }

    // The next piece ahead of the doorway at (x, y) on the far side, from the start's weights (the corridor weights when asked).
    protected StructurePiece addChildPiece(StartPiece start, List pieces, Random random, int x, int y, boolean corridor) {
        BlockBox b = getBoundingBox();
        Facing heading = heading();
        if (heading == null) {
            return null;
        }
        switch (heading) {
            case NORTH:
                return start.next(pieces, random, b.minX + x, b.minY + y, b.minZ - 1, heading, getGroundLevel(), corridor);
            case SOUTH:
                return start.next(pieces, random, b.minX + x, b.minY + y, b.maxZ + 1, heading, getGroundLevel(), corridor);
            case WEST:
                return start.next(pieces, random, b.minX - 1, b.minY + y, b.minZ + x, heading, getGroundLevel(), corridor);
            default:
                return start.next(pieces, random, b.maxX + 1, b.minY + y, b.minZ + x, heading, getGroundLevel(), corridor);
        }
    }
}
