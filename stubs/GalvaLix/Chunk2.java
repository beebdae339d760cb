// Stand-in for the game's chunk: its world and position.
package GalvaLix;

public class Chunk2 {
    public final World world;
    public final int x;
    public final int z;

    public Chunk2(World world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }
}
