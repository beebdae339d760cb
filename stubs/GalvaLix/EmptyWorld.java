// Stand-in for the game's empty chunk, given where no chunk is loaded.
package GalvaLix;

public class EmptyWorld extends Chunk2 {
    public EmptyWorld(World world, int x, int z) {
        super(world, x, z);
    }
}
