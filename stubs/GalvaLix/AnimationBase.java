// Stand-in for the game's block entity base: where it stands in the world, and its box there.
package GalvaLix;

public class AnimationBase {

    protected BlockPos pos = new BlockPos(0, 0, 0);

    public BlockPos getPos() {
        return pos;
    }

    public void setPos(BlockPos pos) {
        this.pos = pos;
    }

    public BoundingBox getBoundingBox() {
        return new BoundingBox(0, 0, 0, 1, 1, 1);
    }
}
