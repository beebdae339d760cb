// Stand-in for the game's block entity: where it stands in its world and its box there, saved to and loaded from NBT.
package GalvaLix;

public class TileEntity {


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

    public World world;
    private boolean invalid;

    public Block getBlockType() {
        return this.world.getBlockState(this.pos).getBlock();
    }

    public boolean isInvalid() {
        return this.invalid;
    }

    public void invalidate() {
        this.invalid = true;
    }

    public void readFromNBT(CompoundTag tag) {
        this.pos = new BlockPos(tag.getInt("x"), tag.getInt("y"), tag.getInt("z"));
    }

    public void writeToNBT(CompoundTag tag) {
        tag.putInt("x", this.pos.getX());
        tag.putInt("y", this.pos.getY());
        tag.putInt("z", this.pos.getZ());
    }

    public void markDirty() {
    }

    // The block it stands on may have changed.
    public void resetNeighbours() {
    }

    public boolean receiveClientEvent(int id, int type) {
        return false;
    }

    // Called when the block entity is placed in its world.
    public void onLoad() {
    }


    public World getWorld() {
        return world;
    }

    public void setWorld(World world) {
        this.world = world;
    }
}
