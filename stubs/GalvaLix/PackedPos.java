// Stand-in for the game's chunk position, and its packing into one long.
package GalvaLix;

public class PackedPos {
    // The position of a block given by its place inside the chunk.
    public BlockPos getChunk(int x, int y, int z) {
        return new BlockPos((this.x << 4) + x, y, (this.z << 4) + z);
    }

    public final int x;
    public final int z;

    public PackedPos(int x, int z) {
        this.x = x;
        this.z = z;
    }

    public static long pack(int x, int z) {
        return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
    }

    public static long of(int x, int z) {
        return pack(x, z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedPos && ((PackedPos) o).x == x && ((PackedPos) o).z == z;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(pack(x, z));
    }
}
