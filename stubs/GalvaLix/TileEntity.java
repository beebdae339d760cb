// Stand-in for the game's block entity: its world and position, saved to and loaded from NBT.
package GalvaLix;

public class TileEntity {
    protected World world;
    protected BlockPos pos = new BlockPos(0, 0, 0);
    protected Block blockType;

    public void readFromNBT(NbtCompound tag) {
        pos = new BlockPos(tag.getInt("x"), tag.getInt("y"), tag.getInt("z"));
    }

    public void writeToNBT(NbtCompound tag) {
        tag.putInt("x", pos.getX());
        tag.putInt("y", pos.getY());
        tag.putInt("z", pos.getZ());
    }

    public World getWorld() {
        return world;
    }

    public void setWorld(World world) {
        this.world = world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public void setPos(BlockPos pos) {
        this.pos = pos.toImmutable();
    }

    public Block getBlockType() {
        if (blockType == null && world != null) {
            blockType = world.getBlockState(pos).getBlock();
        }
        return blockType;
    }

    public void markDirty() {
    }
}
