// Stand-in for the game's block position: three integer coordinates, immutable; neighbours are new positions.
package GalvaLix;

public class BlockPos {
    public BlockPos down(int n) {
        return getDown(n);
    }

    public BlockPos(BlockPos pos) {
        this(pos.getX(), pos.getY(), pos.getZ());
    }

    public BlockPos getBlockPos(Facing facing) {
        return offset(facing);
    }

    public static final BlockPos random = new BlockPos(0, 0, 0);
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    // The height, as the village pieces read the ground level.
    public int getLightLevel() {
        return getY();
    }

    public BlockPos offset(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(getX() + dx, getY() + dy, getZ() + dz);
    }

    public BlockPos add(double dx, double dy, double dz) {
        return new BlockPos(getX() + dx, getY() + dy, getZ() + dz);
    }

    public BlockPos add(int dx, int dy, int dz) {
        return offset(dx, dy, dz);
    }

    public BlockPos add(BlockPos other) {
        return offset(other.getX(), other.getY(), other.getZ());
    }

    public BlockPos offset(Facing facing, int n) {
        return offset(facing.getStepX() * n, facing.getStepY() * n, facing.getStepZ() * n);
    }

    public BlockPos offset(Facing facing) {
        return offset(facing, 1);
    }

    public BlockPos relative(Facing facing) {
        return offset(facing, 1);
    }

    public BlockPos offset(Direction2 facing) {
        return offset(facing.getStepX(), facing.getStepY(), facing.getStepZ());
    }

    public BlockPos relative(Direction2 facing) {
        return offset(facing);
    }

    public BlockPos getX(Facing facing) {
        return offset(facing);
    }

    public BlockPos up() {
        return offset(0, 1, 0);
    }

    public BlockPos up(int n) {
        return offset(0, n, 0);
    }

    public BlockPos getUp(int n) {
        return up(n);
    }

    public BlockPos above() {
        return up();
    }

    public BlockPos down() {
        return offset(0, -1, 0);
    }

    public BlockPos getDown(int n) {
        return offset(0, -n, 0);
    }

    public BlockPos below() {
        return down();
    }

    public BlockPos north() {
        return offset(0, 0, -1);
    }

    public BlockPos south() {
        return offset(0, 0, 1);
    }

    public BlockPos west() {
        return offset(-1, 0, 0);
    }

    public BlockPos east() {
        return offset(1, 0, 0);
    }

    public double distanceSqTo(BlockPos other) {
        double dx = getX() - other.getX(), dy = getY() - other.getY(), dz = getZ() - other.getZ();
        return dx * dx + dy * dy + dz * dz;
    }

    public BlockPos toImmutable() {
        return new BlockPos(getX(), getY(), getZ());
    }

    public static Iterable rangeOf(BlockPos from, BlockPos to) {
        return BlockPos2.betweenClosed(from, to);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).getX() == getX() && ((BlockPos) o).getY() == getY() && ((BlockPos) o).getZ() == getZ();
    }

    @Override
    public int hashCode() {
        return (getY() + getZ() * 31) * 31 + getX();
    }

    @Override
    public String toString() {
        return getX() + ", " + getY() + ", " + getZ();
    }

    public BlockPos(Entity entity) {
        this(entity.posX, entity.posY, entity.posZ);
    }

    public double distanceSq(BlockPos other) {
        return distanceSqTo(other);
    }

    public BlockPos getNeighbor() {
        return down();
    }

    public BlockPos getOtherNeighbor() {
        return up();
    }

    public BlockPos offset(int n) {
        return getDown(n);
    }

    public BlockPos primaryValue() {
        return down();
    }
}
