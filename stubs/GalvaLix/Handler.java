// Stand-in for the game's item frame entity: the block it hangs on and the way it faces.
package GalvaLix;

public class Handler extends Entity {
    public Direction2 direction;
    private BlockPos pos;

    public BlockPos getPos() {
        return pos;
    }
}
