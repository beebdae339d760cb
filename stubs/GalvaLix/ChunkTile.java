// Stand-in for the game's path point (the host, not rebuilt): a block position that a path passes, keyed by a hash of it.
package GalvaLix;

public class ChunkTile {
    public final int x, y, z;

    public ChunkTile(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static int makeHash(int x, int y, int z) {
        return (x * 31 + y) * 31 + z;
    }
}
