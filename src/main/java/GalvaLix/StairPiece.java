/*
 * Builds a five-by-five crossing room that is either three or seven blocks high. createPiece sizes
 * and orients the box, and rejects it if it collides with a piece already in the list. addChildren
 * asks PieceBuilder for exits on the floor level, and also on the upper level when the room is
 * tall. postProcess carves the room with air, raises four corner pillars and replaces grass under
 * the floor with support blocks. The facing and the tall flag are the only state, and both are
 * saved and restored through NBT.
 */
package GalvaLix;

import java.util.List;
import java.util.Random;

public class StairPiece extends StructurePiece {

    /**
     * No-argument form for loading: orientation stays null and tall stays false until readNbt sets
     * them.
     */
    public StairPiece() {
    }

    @Override
    protected void writeNbt(final CompoundTag nbt) {
        // Only tall and the facing's index are written here, and readNbt reads the same two values
        // back with matching types.
        nbt.putBoolean(StringDecryptor.decrypt("", 162688762), this.tall);
        nbt.putInt(StringDecryptor.decrypt("", -779674340), this.orientation.getIndex());
    }

    @Override
    protected void readNbt(final CompoundTag nbt) {
        this.tall = nbt.getBoolean(StringDecryptor.decrypt("", -678358873));
        // Facing is rebuilt from the stored int with Facing.fromIndex, so the index written by
        // getIndex must map back to the same facing.
        this.orientation = Facing.fromIndex(nbt.getInt(StringDecryptor.decrypt("", 434436032)));
    }

    public StairPiece(final int generation, final Random random, final BoundingBox3 bb, final Facing facing) {
        super(generation);
        this.orientation = facing;
        this.bounds = bb;
        // tall is derived from the box height rather than passed in: createPiece makes boxes
        // spanning y to y+2 or y to y+6, so any box above 3 counts as tall.
        this.tall = (bb.getYSize() > 3);
    }

    // Returns null when the new box collides with an existing piece.
    public static BoundingBox3 createPiece(final List list, final Random random, final int x, final int y, final int z, final Facing orientation) {
        // Starts as a single column from y to y+2; the switch below widens it to five blocks on
        // both horizontal axes, growing away from (x, z) along the facing.
        BoundingBox3 bb = new BoundingBox3(x, y, z, x, y + 2, z);
        // One room in four gets a second level, with maxY moved from y+2 to y+6.
        final boolean tall = random.nextInt(4) == 0;
        if (tall) {
            bb.maxY += 4;
        }
        switch (orientation) {
            // Example: NORTH at x=10, z=20 gives X 9..13 and Z 16..20, so the box extends from the
            // entry point toward lower Z.
            case NORTH: {
                bb.minX = x - 1;
                bb.maxX = x + 3;
                bb.minZ = z - 4;
                break;
            }
            case SOUTH: {
                bb.minX = x - 1;
                bb.maxX = x + 3;
                bb.maxZ = z + 4;
                break;
            }
            // For WEST and EAST the axes swap roles: X grows by 4 in the facing direction and Z
            // covers z-1..z+3.
            case WEST: {
                bb.minX = x - 4;
                bb.minZ = z - 1;
                bb.maxZ = z + 3;
                break;
            }
            case EAST: {
                bb.maxX = x + 4;
                bb.minZ = z - 1;
                bb.maxZ = z + 3;
                break;
            }
        }
        // A collision with any piece in list yields null instead of a box; the list itself is not
        // changed here.
        return (StructurePiece.findCollisionPiece(list, bb) != null) ? null : bb;
    }

    @Override
    public void addChildren(final StructurePiece piece, final List list, final Random random) {
        // The room's height is handed on as the last argument of every attachPiece call below.
        final int pathVariant = this.getYSize();
        // Each facing gets three floor-level exits at minY, one on every side except the side
        // opposite its facing. Each exit sits one block outside the box and one block in from the
        // corner (minX+1 or minZ+1).
        switch (this.orientation) {
            case NORTH: {
                PieceBuilder.attachPiece(piece, list, random, this.bounds.minX + 1, this.bounds.minY, this.bounds.minZ - 1, Facing.NORTH, pathVariant);
                PieceBuilder.attachPiece(piece, list, random, this.bounds.minX - 1, this.bounds.minY, this.bounds.minZ + 1, Facing.WEST, pathVariant);
                PieceBuilder.attachPiece(piece, list, random, this.bounds.maxX + 1, this.bounds.minY, this.bounds.minZ + 1, Facing.EAST, pathVariant);
                break;
            }
            case SOUTH: {
                PieceBuilder.attachPiece(piece, list, random, this.bounds.minX + 1, this.bounds.minY, this.bounds.maxZ + 1, Facing.SOUTH, pathVariant);
                PieceBuilder.attachPiece(piece, list, random, this.bounds.minX - 1, this.bounds.minY, this.bounds.minZ + 1, Facing.WEST, pathVariant);
                PieceBuilder.attachPiece(piece, list, random, this.bounds.maxX + 1, this.bounds.minY, this.bounds.minZ + 1, Facing.EAST, pathVariant);
                break;
            }
            case WEST: {
                PieceBuilder.attachPiece(piece, list, random, this.bounds.minX + 1, this.bounds.minY, this.bounds.minZ - 1, Facing.NORTH, pathVariant);
                PieceBuilder.attachPiece(piece, list, random, this.bounds.minX + 1, this.bounds.minY, this.bounds.maxZ + 1, Facing.SOUTH, pathVariant);
                PieceBuilder.attachPiece(piece, list, random, this.bounds.minX - 1, this.bounds.minY, this.bounds.minZ + 1, Facing.WEST, pathVariant);
                break;
            }
            case EAST: {
                PieceBuilder.attachPiece(piece, list, random, this.bounds.minX + 1, this.bounds.minY, this.bounds.minZ - 1, Facing.NORTH, pathVariant);
                PieceBuilder.attachPiece(piece, list, random, this.bounds.minX + 1, this.bounds.minY, this.bounds.maxZ + 1, Facing.SOUTH, pathVariant);
                PieceBuilder.attachPiece(piece, list, random, this.bounds.maxX + 1, this.bounds.minY, this.bounds.minZ + 1, Facing.EAST, pathVariant);
                break;
            }
        }
        // A tall room also tries exits on its upper level at minY+4. Each of the four sides,
        // including the one opposite the facing, is chosen independently with even odds, so
        // anywhere from none to four are attempted.
        if (this.tall) {
            if (random.nextBoolean()) {
                PieceBuilder.attachPiece(piece, list, random, this.bounds.minX + 1, this.bounds.minY + 3 + 1, this.bounds.minZ - 1, Facing.NORTH, pathVariant);
            }
            if (random.nextBoolean()) {
                PieceBuilder.attachPiece(piece, list, random, this.bounds.minX - 1, this.bounds.minY + 3 + 1, this.bounds.minZ + 1, Facing.WEST, pathVariant);
            }
            if (random.nextBoolean()) {
                PieceBuilder.attachPiece(piece, list, random, this.bounds.maxX + 1, this.bounds.minY + 3 + 1, this.bounds.minZ + 1, Facing.EAST, pathVariant);
            }
            if (random.nextBoolean()) {
                PieceBuilder.attachPiece(piece, list, random, this.bounds.minX + 1, this.bounds.minY + 3 + 1, this.bounds.maxZ + 1, Facing.SOUTH, pathVariant);
            }
        }
    }

    @Override
    public boolean postProcess(final World world, final Random random, final BoundingBox3 validArea) {
        // When overlapsBox reports true, nothing is placed and false is returned.
        if (this.overlapsBox(world, validArea)) {
            return false;
        }
        // Tall rooms are hollowed as two cross-shaped spaces, minY..minY+2 and maxY-2..maxY, each
        // made of two overlapping slabs that leave the four vertical corner columns solid. The
        // layer at minY+3 is cleared only inside the outer ring. With minY=64 and maxY=70 the
        // levels are 64..66 and 68..70, and layer 67 opens only in its inner square.
        if (this.tall) {
            this.fillBlocks(world, validArea, this.bounds.minX + 1, this.bounds.minY, this.bounds.minZ, this.bounds.maxX - 1, this.bounds.minY + 3 - 1, this.bounds.maxZ, ConstantHolder.air.defaultState(), ConstantHolder.air.defaultState(), false);
            this.fillBlocks(world, validArea, this.bounds.minX, this.bounds.minY, this.bounds.minZ + 1, this.bounds.maxX, this.bounds.minY + 3 - 1, this.bounds.maxZ - 1, ConstantHolder.air.defaultState(), ConstantHolder.air.defaultState(), false);
            this.fillBlocks(world, validArea, this.bounds.minX + 1, this.bounds.maxY - 2, this.bounds.minZ, this.bounds.maxX - 1, this.bounds.maxY, this.bounds.maxZ, ConstantHolder.air.defaultState(), ConstantHolder.air.defaultState(), false);
            this.fillBlocks(world, validArea, this.bounds.minX, this.bounds.maxY - 2, this.bounds.minZ + 1, this.bounds.maxX, this.bounds.maxY, this.bounds.maxZ - 1, ConstantHolder.air.defaultState(), ConstantHolder.air.defaultState(), false);
            this.fillBlocks(world, validArea, this.bounds.minX + 1, this.bounds.minY + 3, this.bounds.minZ + 1, this.bounds.maxX - 1, this.bounds.minY + 3, this.bounds.maxZ - 1, ConstantHolder.air.defaultState(), ConstantHolder.air.defaultState(), false);
        }
        else {
            // A single-level room is one full-height cross, again with the corner columns left
            // standing.
            this.fillBlocks(world, validArea, this.bounds.minX + 1, this.bounds.minY, this.bounds.minZ, this.bounds.maxX - 1, this.bounds.maxY, this.bounds.maxZ, ConstantHolder.air.defaultState(), ConstantHolder.air.defaultState(), false);
            this.fillBlocks(world, validArea, this.bounds.minX, this.bounds.minY, this.bounds.minZ + 1, this.bounds.maxX, this.bounds.maxY, this.bounds.maxZ - 1, ConstantHolder.air.defaultState(), ConstantHolder.air.defaultState(), false);
        }
        // Four support pillars run the full height at the inner corners, one block in from each
        // outer corner, next to the columns the cross leaves untouched.
        this.fillBlocks(world, validArea, this.bounds.minX + 1, this.bounds.minY, this.bounds.minZ + 1, this.bounds.minX + 1, this.bounds.maxY, this.bounds.minZ + 1, ConstantHolder.supportBlock.defaultState(), ConstantHolder.air.defaultState(), false);
        this.fillBlocks(world, validArea, this.bounds.minX + 1, this.bounds.minY, this.bounds.maxZ - 1, this.bounds.minX + 1, this.bounds.maxY, this.bounds.maxZ - 1, ConstantHolder.supportBlock.defaultState(), ConstantHolder.air.defaultState(), false);
        this.fillBlocks(world, validArea, this.bounds.maxX - 1, this.bounds.minY, this.bounds.minZ + 1, this.bounds.maxX - 1, this.bounds.maxY, this.bounds.minZ + 1, ConstantHolder.supportBlock.defaultState(), ConstantHolder.air.defaultState(), false);
        this.fillBlocks(world, validArea, this.bounds.maxX - 1, this.bounds.minY, this.bounds.maxZ - 1, this.bounds.maxX - 1, this.bounds.maxY, this.bounds.maxZ - 1, ConstantHolder.supportBlock.defaultState(), ConstantHolder.air.defaultState(), false);
        // Every grass block directly under the footprint, at minY-1, becomes the support block;
        // other blocks there are left as they are.
        for (int xi = this.bounds.minX; xi <= this.bounds.maxX; ++xi) {
            for (int zi = this.bounds.minZ; zi <= this.bounds.maxZ; ++zi) {
                if (this.getBlockState(world, xi, this.bounds.minY - 1, zi, validArea).getState().getBlock() == Blocks.GRASS_BLOCK) {
                    this.placeBlock(world, ConstantHolder.supportBlock.defaultState(), xi, this.bounds.minY - 1, zi, validArea);
                }
            }
        }
        return true;
    }

    /**
     * Set at construction; it decides which sides get floor-level exits in addChildren.
     */
    private Facing orientation;
    /**
     * True when the box is more than 3 high; it switches addChildren to also try upper exits and
     * postProcess to the two-level layout.
     */
    private boolean tall;
}
