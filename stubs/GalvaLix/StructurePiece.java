// Stand-in for the game's structure piece: a bounding box, an orientation and a generation depth; places blocks inside a box.
package GalvaLix;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public abstract class StructurePiece {
    protected BoundingBox3 boundingBox;
    protected BoundingBox3 bounds;
    protected Direction2 orientation;
    protected int componentType;
    // The heading of pieces that name it so.
    protected Facing moveState;

    public StructurePiece() {
    }

    public StructurePiece(int componentType) {
        this.componentType = componentType;
    }

    // Builds the piece into the world, inside the given box, under whichever name the piece builds itself by.
    public boolean postProcess(World world, Random random, BoundingBox3 area) {
        return place(world, random, area);
    }

    public boolean place(World world, Random random, BlockBox area) {
        return generate(world, random, area);
    }

    public boolean generate(World world, Random random, BlockBox area) {
        // Builds nothing and reports success; in the game each piece kind must supply this itself.
        return true;
    }

    public void addChildren(StructurePiece start, List pieces, Random random) {
        addChildPieces(start, pieces, random);
    }

    public void addChildPieces(StructurePiece start, List pieces, Random random) {
    }

    public void expand(StructurePiece start, List pieces, Random random) {
        addChildren(start, pieces, random);
    }

    // The box, heading and ground level under the names the village pieces set and read them by.
    protected BlockBox box, fillerState;
    protected Direction2 direction, settings;
    protected int pendingCount = -1;

    public int getHeight() {
        return componentType;
    }

    public int getComponentType() {
        return componentType;
    }

    // The piece's own saved data, under the names the pieces give it.
    protected void writeNbt(CompoundTag tag) {
        addAdditionalSaveData(tag);
        configure(tag);
    }

    protected void readNbt(CompoundTag tag) {
        readAdditionalSaveData(tag);
        readConfig(tag);
    }

    protected void configure(CompoundTag tag) {
    }

    protected void readConfig(CompoundTag tag) {
    }

    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    public NbtCompound toTag() {
        NbtCompound tag = new NbtCompound();
        // The game's piece tag names the box, facing and depth "BB", "O" and "GD", not these keys.
        tag.putString("id", Factory.getId(this));
        tag.put("box", getBoundingBox().toState());
        tag.putInt("facing", orientation != null ? orientation.getIndex() : direction != null ? direction.getIndex() : -1);
        tag.putInt("depth", componentType);
        writeNbt(tag);
        return tag;
    }

    public void readFromTag(World world, NbtCompound tag) {
        boundingBox = bounds = new BoundingBox3(tag.getIntArray("box"));
        box = fillerState = boundingBox;
        int facing = tag.getInt("facing");
        orientation = direction = settings = facing < 0 ? null : Direction2.fromIndex(facing);
        componentType = tag.getInt("depth");
        readNbt(tag);
    }

    public BoundingBox3 getBoundingBox() {
        return boundingBox != null ? boundingBox : bounds != null ? bounds : (BoundingBox3) (box != null ? box : fillerState);
    }

    public int getGroundLevel() {
        return componentType;
    }

    public int getYSize() {
        return componentType;
    }

    public void move(int dx, int dy, int dz) {
        getBoundingBox().move(dx, dy, dz);
    }

    public static StructurePiece findCollisionPiece(List pieces, BlockBox box) {
        for (Iterator it = pieces.iterator(); it.hasNext(); ) {
            StructurePiece piece = (StructurePiece) it.next();
            if (piece.getBoundingBox() != null && piece.getBoundingBox().intersects(box)) {
                return piece;
            }
        }
        return null;
    }

    // True when liquid lies anywhere on the box's faces, which a piece must not cut into.
    protected boolean isAreaOccupied(World world, BlockBox area) {
        BlockBox b = getBoundingBox();
        int x1 = Math.max(b.minX - 1, area.minX), y1 = Math.max(b.minY - 1, area.minY), z1 = Math.max(b.minZ - 1, area.minZ);
        int x2 = Math.min(b.maxX + 1, area.maxX), y2 = Math.min(b.maxY + 1, area.maxY), z2 = Math.min(b.maxZ + 1, area.maxZ);
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = z1; z <= z2; z++) {
                    boolean face = x == x1 || x == x2 || y == y1 || y == y2 || z == z1 || z == z2;
                    if (face && world.getBlockState(new BlockPos(x, y, z)).getBlock().getMaterial().isLiquid()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    protected boolean overlapsBox(World world, BlockBox area) {
        return isAreaOccupied(world, area);
    }

    // The heading, under the names the pieces give it: the mine pieces name theirs WEST, EAST, UP and DOWN (north, south,
    // west, east); the others name a facing. With none, coordinates are the world's.
    protected Facing state, facing;

    protected Facing heading() {
        Direction2 orientation = this.orientation != null ? this.orientation : direction != null ? direction : settings;
        if (orientation != null) {
            return orientation == Direction2.WEST ? Facing.NORTH : orientation == Direction2.EAST ? Facing.SOUTH
                    : orientation == Direction2.UP ? Facing.WEST : Facing.EAST;
        }
        return state != null ? state : facing != null ? facing : moveState;
    }

    protected int getXWithOffset(int x, int z) {
        BlockBox b = getBoundingBox();
        Facing heading = heading();
        if (heading == null) {
            return x;
        }
        return heading == Facing.WEST ? b.maxX - z : heading == Facing.EAST ? b.minX + z : b.minX + x;
    }

    protected int getYWithOffset(int y) {
        return heading() == null ? y : getBoundingBox().minY + y;
    }

    protected int getZWithOffset(int x, int z) {
        BlockBox b = getBoundingBox();
        Facing heading = heading();
        if (heading == null) {
            return z;
        }
        return heading == Facing.NORTH ? b.maxZ - z : heading == Facing.SOUTH ? b.minZ + z : b.minZ + x;
    }

    // Places a state at a position in the piece's coordinates, if the position lies in the area.
    protected void placeBlock(World world, BlockState3 state, int x, int y, int z, BlockBox area) {
        BlockPos pos = new BlockPos(getXWithOffset(x, z), getYWithOffset(y), getZWithOffset(x, z));
        if (area.contains(pos)) {
            world.setBlockState(pos, state, 2);
        }
    }

    protected BlockState3 getBlockState(World world, int x, int y, int z, BlockBox area) {
        BlockPos pos = new BlockPos(getXWithOffset(x, z), getYWithOffset(y), getZWithOffset(x, z));
        return area.contains(pos) ? world.getBlockState(pos) : ConstantHolder.air.getDefaultState();
    }

    // Fills a box given in the piece's coordinates: its shell with one state, its inside with another.
    protected void fillBlocks(World world, BlockBox area, int x1, int y1, int z1, int x2, int y2, int z2, BlockState3 outside, BlockState3 inside, boolean keepAir) {
        fillBox(world, area, x1, y1, z1, x2, y2, z2, outside, inside, keepAir);
    }

    // Fills a box given in the piece's own coordinates.
    protected void fillBox(World world, BlockBox area, int x1, int y1, int z1, int x2, int y2, int z2, BlockState3 outside, BlockState3 inside, boolean keepAir) {
        for (int y = y1; y <= y2; y++) {
            for (int x = x1; x <= x2; x++) {
                for (int z = z1; z <= z2; z++) {
                    if (!keepAir || !getBlockState(world, x, y, z, area).getBlock().isAir()) {
                        boolean shell = y == y1 || y == y2 || x == x1 || x == x2 || z == z1 || z == z2;
                        placeBlock(world, shell ? outside : inside, x, y, z, area);
                    }
                }
            }
        }
    }

    // The middle of the piece's box.
    public BlockPos getPos() {
        BlockBox b = getBoundingBox();
        return new BlockPos(b.minX + (b.maxX - b.minX + 1) / 2, b.minY + (b.maxY - b.minY + 1) / 2, b.minZ + (b.maxZ - b.minZ + 1) / 2);
    }

    public void attach(StructurePiece start, List pieces, Random random) {
        addChildren(start, pieces, random);
    }

    // The piece's depth in its structure.
    protected int getPendingClass() {
        return componentType;
    }

    // A block's metadata turned by the piece's heading; the stand-in's blocks keep theirs.
    protected int orientedValue(Block block, int meta) {
        return meta;
    }

    // Fills a box with what a picker chooses, wall or inside, for each place.
    protected void fillBox(World world, BlockBox area, int x1, int y1, int z1, int x2, int y2, int z2, boolean keepAir, Random random, PieceState picker) {
        for (int y = y1; y <= y2; y++) {
            for (int x = x1; x <= x2; x++) {
                for (int z = z1; z <= z2; z++) {
                    if (!keepAir || !getBlockState(world, x, y, z, area).getBlock().isAir()) {
                        picker.selectBlocks(random, x, y, z, y == y1 || y == y2 || x == x1 || x == x2 || z == z1 || z == z2);
                        placeBlock(world, picker.getBlockState(), x, y, z, area);
                    }
                }
            }
        }
    }

    // Places a state at a place with a chance.
    protected void scatterBlocks(World world, BlockBox area, Random random, float chance, int x, int y, int z, BlockState3 state) {
        if (random.nextFloat() < chance) {
            placeBlock(world, state, x, y, z, area);
        }
    }

    // The offsets and the turned metadata, under the names the portal room gives them.
    protected int randomIntRange(Block block, int meta) {
        return orientedValue(block, meta);
    }

    protected int randomIntRange(int x, int z) {
        return getXWithOffset(x, z);
    }

    protected int randomInt(int y) {
        return getYWithOffset(y);
    }

    protected int offsetZ(int x, int z) {
        return getZWithOffset(x, z);
    }

    // The village pieces' names for placing, filling, and the offsets.
    protected void placeOnWorld(World world, BlockState3 state, int x, int y, int z, BlockBox area) {
        placeBlock(world, state, x, y, z, area);
    }

    protected void placeLogsAndLeaves(World world, BlockBox area, int x1, int y1, int z1, int x2, int y2, int z2, BlockState3 outside, BlockState3 inside, boolean keepAir) {
        fillBox(world, area, x1, y1, z1, x2, y2, z2, outside, inside, keepAir);
    }

    // Fills from a place downwards with a state while there is air or liquid, as pieces stand on uneven ground.
    protected void postProcess(World world, BlockState3 state, int x, int y, int z, BlockBox area) {
        BlockPos pos = new BlockPos(getXWithOffset(x, z), getYWithOffset(y), getZWithOffset(x, z));
        if (area.contains(pos)) {
            for (; pos.getY() > 1 && (world.isAirBlock(pos) || world.getBlockState(pos).getBlock().getMaterial().isLiquid()); pos = pos.down()) {
                world.setBlockState(pos, state, 2);
            }
        }
    }

    // Clears a place and everything above it.
    protected void clearAt(World world, int x, int y, int z, BlockBox area) {
        BlockPos pos = new BlockPos(getXWithOffset(x, z), getYWithOffset(y), getZWithOffset(x, z));
        if (area.contains(pos)) {
            for (; !world.isAirBlock(pos) && pos.getY() < 255; pos = pos.up()) {
                world.setBlockState(pos, ConstantHolder.air.getDefaultState(), 2);
            }
        }
    }

    protected int worldX(int x, int z) {
        return getXWithOffset(x, z);
    }

    protected int worldY(int y) {
        return getYWithOffset(y);
    }

    protected int worldZ(int x, int z) {
        return getZWithOffset(x, z);
    }

    public static StructurePiece findIntersecting(List pieces, BlockBox box) {
        return findCollisionPiece(pieces, box);
    }
}
