/*
 * Keeps a mutable block position in its own fields, leaving the superclass at the origin, so reads
 * must go through the overridden getters. Single-step offsets return shared child positions stored
 * per facing. Moving a position flags it dirty, and its next offset call re-aims those children,
 * whose own children follow on their next offset call.
 */
package GalvaLix;

public class BlockPos2 extends BlockPos {
    private int posX;
    private int posY;
    private int posZ;
    private int cacheDepth;
    private BlockPos2[] cache;
    private boolean dirty;

    public BlockPos2(int x, int y, int z) {
        // A depth of zero turns caching off, so offset falls back to the superclass.
        this(x, y, z, 0);
    }

    public BlockPos2(double x, double y, double z) {
        this(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
    }

    public BlockPos2(int x, int y, int z, int cacheDepth) {
        // The superclass fields stay at 0,0,0, so code that reads them directly instead of through
        // getX/getY/getZ sees the origin.
        super(0, 0, 0);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.cacheDepth = cacheDepth;
    }

    @Override
    public int getX() {
        return this.posX;
    }

    @Override
    public int getY() {
        return this.posY;

    }

    @Override
    public int getZ() {
        return this.posZ;
    }

    public void setXYZ(int x, int y, int z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        // Cached neighbours are not moved here; the next offset call re-aims them.
        this.dirty = true;
    }

    public BlockPos2 set(double x, double y, double z) {
        this.setXYZ(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
        return this;
    }

    // Neighbours are cached per facing, up to cacheDepth levels deep; moving this position marks them for update.
    @Override
    public BlockPos offset(Facing facing) {
        if (this.cacheDepth <= 0) {
            return super.offset(facing, 1);
        }
        if (this.cache == null) {
            this.cache = new BlockPos2[Facing.values().length];
        }
        if (this.dirty) {
            this.updateCache();
        }
        int i = facing.getIndex();
        BlockPos2 cached = this.cache[i];
        if (cached == null) {
            int x = this.posX + facing.getStepX();
            int y = this.posY + facing.getStepY();
            int z = this.posZ + facing.getStepZ();
            // Example: at (5,64,5) with depth 2, a facing whose Y step is 1 gives (5,65,5) with
            // depth 1. Later calls return that same object, which moves whenever this position
            // moves.
            cached = new BlockPos2(x, y, z, this.cacheDepth - 1);
            this.cache[i] = cached;
        }
        return cached;
    }

    @Override
    public BlockPos offset(Facing facing, int offset) {
        return offset == 1 ? this.offset(facing) : super.offset(facing, offset);
    }

    private void updateCache() {
        for (int i = 0; i < 6; ++i) {
            BlockPos2 cached = this.cache[i];
            if (cached == null) continue;
            Facing facing = Facing.values()[i];
            // Moving the child this way also marks it dirty, so its own cached children follow on
            // its next offset call.
            cached.setXYZ(this.posX + facing.getStepX(), this.posY + facing.getStepY(), this.posZ + facing.getStepZ());
        }
        this.dirty = false;
    }

    public static Iterable betweenClosed(BlockPos blockPos, BlockPos blockPos2) {
        // Sorting each axis lets the corners be given in any order.
        BlockPos min = new BlockPos(Math.min(blockPos.getX(), blockPos2.getX()), Math.min(blockPos.getY(), blockPos2.getY()), Math.min(blockPos.getZ(), blockPos2.getZ()));
        BlockPos max = new BlockPos(Math.max(blockPos.getX(), blockPos2.getX()), Math.max(blockPos.getY(), blockPos2.getY()), Math.max(blockPos.getZ(), blockPos2.getZ()));
        return new PairIterable(min, max);
    }

    public BlockPos copy() {
        // Returns a plain BlockPos that later moves of this object do not change.
        return new BlockPos(this.getX(), this.getY(), this.getZ());
    }
}
