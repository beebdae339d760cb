// Stand-in for the game's pathfinding creature base (the host, not rebuilt): a mob that walks to places.
package GalvaLix;

public class EntityRef extends AbstractEntityModel {
    public EntityRef(World world) {
        super(world);
    }

    // The place it keeps near and how far it strays from it (-1: it roams freely).
    public BlockPos home;
    public float homeDistance = -1.0F;

    public void applyTarget(BlockPos pos, int distance) {
        this.home = pos;
        this.homeDistance = distance;
    }

    public void clearTarget() {
        this.homeDistance = -1.0F;
    }
}
