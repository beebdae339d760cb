// Stand-in for the game's movable block position under the name the village pieces measure the ground with.
package GalvaLix;

public class BlockPosCursor extends BlockPos2 {
    public BlockPosCursor() {
        super(0, 0, 0);
    }

    public void set(int x, int y, int z) {
        setXYZ(x, y, z);
    }
}
