// Stand-in for the game's block entity: where it stands in its world and its box there, saved to and loaded from NBT.
package GalvaLix;

public class TileEntity {
    public int getBlockMetadata() {
        return getLayer();
    }

    public int getLayer() {
        BlockState3 state = world.getBlockState(pos);
        return state.getBlock().getMetaFromState(state);
    }

    public World getOrigin() {
        return world;
    }



    protected BlockPos pos = new BlockPos(0, 0, 0);

    public BlockPos getPos() {
        return pos;
    }

    // What the block-entity render dispatcher asks: its place, how far from a point its centre is, how far it is drawn.
    public BlockPos getPosition() {
        return pos;
    }

    public double getDistanceSq(double x, double y, double z) {
        double dx = pos.getX() + 0.5 - x, dy = pos.getY() + 0.5 - y, dz = pos.getZ() + 0.5 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double getRenderDistance() {
        return 4096.0;
    }

    public void addCrashSection(StackReport category) {
        category.addEntry("Block entity", getClass().getName());
        category.addEntry("Block location", pos);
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

    // Block entities name their NBT read and write in several ways: each name hands on to the next, the last reads the position.
    public void readFromNBT(CompoundTag tag) {
        onDispatch(tag instanceof NbtCompound ? (NbtCompound) tag : copyOf(tag));
    }

    public void onDispatch(NbtCompound tag) {
        readFrom(tag);
    }

    public void readFrom(NbtCompound tag) {
        writeSettings(tag);
    }

    public void writeSettings(NbtCompound tag) {
        read(tag);
    }

    public void read(NbtCompound tag) {
        readFromTag(tag);
    }

    public void readFromTag(CompoundTag tag) {
        this.pos = new BlockPos(tag.getInt("x"), tag.getInt("y"), tag.getInt("z"));
    }

    public void writeToNBT(CompoundTag tag) {
        NbtCompound nbt = tag instanceof NbtCompound ? (NbtCompound) tag : new NbtCompound();
        onEvent(nbt);
        if (nbt != tag) {
            for (String key : nbt.getKeys()) {
                tag.put(key, nbt.getTag(key));
            }
        }
    }

    public void onEvent(NbtCompound tag) {
        writeTo(tag);
    }

    public void writeTo(NbtCompound tag) {
        load(tag);
    }

    public void load(NbtCompound tag) {
        write(tag);
    }

    public void write(NbtCompound tag) {
        writeToTag(tag);
    }

    /**
     * Writes no "id" key, unlike the game, whose block entity also saves its registered name so it
     * can be rebuilt on load.
     */
    public void writeToTag(CompoundTag tag) {
        tag.putInt("x", this.pos.getX());
        tag.putInt("y", this.pos.getY());
        tag.putInt("z", this.pos.getZ());
    }

    private static NbtCompound copyOf(CompoundTag tag) {
        NbtCompound nbt = new NbtCompound();
        for (String key : tag.getKeys()) {
            nbt.put(key, tag.getTag(key));
        }
        return nbt;
    }

    // The packet that tells clients of the block entity's state.
    public Packet createContext() {
        return getUpdatePacket();
    }

    public Packet getUpdatePacket() {
        return createStack();
    }

    public Packet createStack() {
        return null;
    }

    // Whether only operators may set its NBT.
    public boolean isVisible() {
        return false;
    }

    public boolean shouldRender(int id, int type) {
        return false;
    }

    /**
     * Does nothing in this stub; the game's markDirty marks the block entity's chunk as changed so
     * that it gets saved.
     */
    public void markDirty() {
    }

    // The block it stands on may have changed.
    public void resetNeighbours() {
    }

    public boolean receiveClientEvent(int id, int type) {
        return shouldRender(id, type);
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

    public boolean isWithinBounds(int id, int type) {
        return receiveClientEvent(id, type);
    }

    // The block entity is valid again (after its block was swapped).
    public void refresh() {
        this.invalid = false;
    }
}
