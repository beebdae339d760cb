// Stand-in for the game's mutable block position: one position object moved from place to place.
package GalvaLix;

public class MutableVector3i extends BlockPos {
    private int x, y, z;

    public MutableVector3i() {
        super(0, 0, 0);
    }

    public MutableVector3i set(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getZ() {
        return z;
    }
}
