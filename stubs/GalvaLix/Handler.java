// Stand-in for the game's item frame entity: a hanging entity, the block it hangs on and the way it faces.
package GalvaLix;

public class Handler extends AbstractBoxEntity {
    public Direction2 direction;
    private BlockPos pos;

    public Handler(World world, BlockPos pos, Facing facing) {
        super(world, pos);
        this.pos = pos;
        this.direction = Direction2.values()[facing.getIndex()];
        initHost(facing);
    }

    public BlockPos getPos() {
        return pos;
    }

    public int getWidth() {
        return 12;
    }

    public int getDepth() {
        return 12;
    }

    // Broken off: what it holds would drop; there is no dropped-item entity here.
    public void setOwner(Entity3 breaker) {
    }
}
