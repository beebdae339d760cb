// Stand-in for the game's structure bounding box: integer corners, intersection and containment; every box made is a BoundingBox3.
package GalvaLix;

public class BlockBox {
    public int minX, minY, minZ, maxX, maxY, maxZ;

    public BlockBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public boolean intersects(BlockBox o) {
        return maxX >= o.minX && minX <= o.maxX && maxZ >= o.minZ && minZ <= o.maxZ && maxY >= o.minY && minY <= o.maxY;
    }

    public boolean intersectsXZ(int x1, int z1, int x2, int z2) {
        return maxX >= x1 && minX <= x2 && maxZ >= z1 && minZ <= z2;
    }

    public boolean contains(BlockPos pos) {
        return pos.getX() >= minX && pos.getX() <= maxX && pos.getZ() >= minZ && pos.getZ() <= maxZ && pos.getY() >= minY && pos.getY() <= maxY;
    }

    public void encompass(BlockBox o) {
        minX = Math.min(minX, o.minX);
        minY = Math.min(minY, o.minY);
        minZ = Math.min(minZ, o.minZ);
        maxX = Math.max(maxX, o.maxX);
        maxY = Math.max(maxY, o.maxY);
        maxZ = Math.max(maxZ, o.maxZ);
    }

    public void move(int dx, int dy, int dz) {
        minX += dx;
        minY += dy;
        minZ += dz;
        maxX += dx;
        maxY += dy;
        maxZ += dz;
    }

    public int getXSize() {
        return maxX - minX + 1;
    }

    public int getYSize() {
        return maxY - minY + 1;
    }

    public int getZSize() {
        return maxZ - minZ + 1;
    }

    public int[] toState() {
        return new int[]{minX, minY, minZ, maxX, maxY, maxZ};
    }

    public BlockBox(BlockPos from, BlockPos to) {
        this(Math.min(from.getX(), to.getX()), Math.min(from.getY(), to.getY()), Math.min(from.getZ(), to.getZ()),
                Math.max(from.getX(), to.getX()), Math.max(from.getY(), to.getY()), Math.max(from.getZ(), to.getZ()));
    }

    public BlockPos getSize() {
        return new BlockPos(maxX - minX, maxY - minY, maxZ - minZ);
    }

    public static BoundingBox3 adjacent(int x, int y, int z, int dx, int dy, int dz, int sizeX, int sizeY, int sizeZ, Direction2 heading) {
        return adjacent(x, y, z, dx, dy, dz, sizeX, sizeY, sizeZ, heading.toFacing());
    }

    // The box of a piece of a size, offset from a place and turned to a heading.
    public static BoundingBox3 adjacent(int x, int y, int z, int dx, int dy, int dz, int sizeX, int sizeY, int sizeZ, Facing facing) {
        switch (facing) {
            case NORTH:
                return new BoundingBox3(x + dx, y + dy, z - sizeZ + 1 + dz, x + sizeX - 1 + dx, y + sizeY - 1 + dy, z + dz);
            case SOUTH:
                return new BoundingBox3(x + dx, y + dy, z + dz, x + sizeX - 1 + dx, y + sizeY - 1 + dy, z + sizeZ - 1 + dz);
            case WEST:
                return new BoundingBox3(x - sizeZ + 1 + dz, y + dy, z + dx, x + dz, y + sizeY - 1 + dy, z + sizeX - 1 + dx);
            default:
                return new BoundingBox3(x + dz, y + dy, z + dx, x + sizeZ - 1 + dz, y + sizeY - 1 + dy, z + sizeX - 1 + dx);
        }
    }
}
