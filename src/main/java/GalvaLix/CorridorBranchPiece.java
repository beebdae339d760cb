/*
 * Defines a structure piece whose footprint is a 3-by-3 box stretched along its facing, sized by
 * generatePiece to avoid existing pieces. The constructor stores the larger horizontal extent as
 * maxSpan, which is also saved and restored with the piece data. addChildPieces uses maxSpan to
 * space child pieces along both long sides, then may start branches at the ends chosen by variant.
 * place puts two stacked blocks above each footprint column inside the chunk bounds.
 */
package GalvaLix;

import java.util.List;
import java.util.Random;

public class CorridorBranchPiece extends BranchPieceBase {
    /**
     * Larger of the box's X and Z sizes, so it is the corridor length whichever axis the facing
     * uses; bounds how far side children are placed.
     */
    private int maxSpan;

    public CorridorBranchPiece() {
    }

    public CorridorBranchPiece(GenContext context, int attachmentHint, Random random, BlockBox spawnBounds, Facing facing) {
        super(context, attachmentHint);
        this.variant = facing;
        this.box = spawnBounds;
        // For a box 3 wide and 21 long, maxSpan is 21 whatever the facing.
        this.maxSpan = Math.max(spawnBounds.getXSize(), spawnBounds.getZSize());
    }

    @Override
    protected void writeAdditionalData(CompoundTag tag) {
        // The base data is written first, and readAdditionalData reads in the same order, so
        // maxSpan round-trips with the rest of the piece.
        super.writeAdditionalData(tag);
        tag.putInt(StringDecryptor.decrypt("", 1347887702), this.maxSpan);
    }

    @Override
    protected void readAdditionalData(CompoundTag tag) {
        super.readAdditionalData(tag);
        this.maxSpan = tag.getInt(StringDecryptor.decrypt("", 1252847287));
    }

    @Override
    public void addChildPieces(StructurePiece parent, List children, Random random) {
        boolean any = false;
        // Each side starts at an offset of 0 to 4 into the corridor.
        int offset = random.nextInt(5);

        // With maxSpan 21 the loop runs while offset is below 13, so no child starts within the
        // last 8 blocks.
        while (offset < this.maxSpan - 8) {
            StructurePiece child = this.nextPieceNegativeSide((GenContext)parent, children, random, 0, offset);
            if (child != null) {
                // A placed child moves the offset past its own larger extent; a null result only
                // adds the gap below.
                offset += Math.max(child.box.getXSize(), child.box.getZSize());
                any = true;
            }
            // The gap of 2 to 6 is always added, so the offset grows each pass and the loop ends.
            offset += 2 + random.nextInt(5);
        }

        offset = random.nextInt(5);

        while (offset < this.maxSpan - 8) {
            StructurePiece child = this.nextPiecePositiveSide((GenContext)parent, children, random, 0, offset);
            if (child != null) {
                offset += Math.max(child.box.getXSize(), child.box.getZSize());
                any = true;
            }
            offset += 2 + random.nextInt(5);
        }

        // End branches are tried only when at least one side child was placed, each with a 2 in 3
        // chance, independently of the second end below.
        if (any && random.nextInt(3) > 0 && this.variant != null) {
            switch(this.variant) {
                case NORTH:
                    BranchTreeBuilder.generateBranch((GenContext)parent, children, random, this.box.minX - 1, this.box.minY, this.box.minZ, Facing.WEST, this.getComponentType());
                    break;
                case SOUTH:
                    BranchTreeBuilder.generateBranch((GenContext)parent, children, random, this.box.minX - 1, this.box.minY, this.box.maxZ - 2, Facing.WEST, this.getComponentType());
                    break;
                case WEST:
                    BranchTreeBuilder.generateBranch((GenContext)parent, children, random, this.box.minX, this.box.minY, this.box.minZ - 1, Facing.NORTH, this.getComponentType());
                    break;
                case EAST:
                    BranchTreeBuilder.generateBranch((GenContext)parent, children, random, this.box.maxX - 2, this.box.minY, this.box.minZ - 1, Facing.NORTH, this.getComponentType());
            }
        }

        // Second end branch on the opposite side, coordinates again chosen by variant.
        if (any && random.nextInt(3) > 0 && this.variant != null) {
            switch(this.variant) {
                case NORTH:
                    BranchTreeBuilder.generateBranch((GenContext)parent, children, random, this.box.maxX + 1, this.box.minY, this.box.minZ, Facing.EAST, this.getComponentType());
                    break;
                case SOUTH:
                    BranchTreeBuilder.generateBranch((GenContext)parent, children, random, this.box.maxX + 1, this.box.minY, this.box.maxZ - 2, Facing.EAST, this.getComponentType());
                    break;
                case WEST:
                    BranchTreeBuilder.generateBranch((GenContext)parent, children, random, this.box.minX, this.box.minY, this.box.maxZ + 1, Facing.SOUTH, this.getComponentType());
                    break;
                case EAST:
                    BranchTreeBuilder.generateBranch((GenContext)parent, children, random, this.box.maxX - 2, this.box.minY, this.box.maxZ + 1, Facing.SOUTH, this.getComponentType());
            }
        }
    }

    public static BlockBox generatePiece(GenContext parent, List children, Random random, int x, int y, int z, Facing facing) {
        // Shorten the candidate length in steps of 7 until it no longer overlaps an existing piece
        for(int repeats = 7 * MathHelper.randomBetween(random, 3, 5); repeats >= 7; repeats -= 7) {
            // Box is 3 wide, 3 high and repeats long in the facing direction; a starting length of
            // 28 tries 28, 21, 14 and 7.
            BlockBox bounds = BlockBox.adjacent(x, y, z, 0, 0, 0, 3, 3, repeats, facing);
            if (StructurePiece.findIntersecting(children, bounds) == null) {
                return bounds;
            }
        }

        // Null means every length down to 7 overlapped a piece already in children.
        return null;
    }

    @Override
    public boolean place(World level, Random random, BlockBox localBounds) {
        BlockState3 top = this.transformBlock(ConstantHolder.septenaryValue.getDefaultState());
        BlockState3 postTop = this.transformBlock(ConstantHolder.tertiaryValue.getDefaultState());

        // Walks every column of the piece footprint but only writes columns inside localBounds.
        for(int x = this.box.minX; x <= this.box.maxX; ++x) {
            for(int z = this.box.minZ; z <= this.box.maxZ; ++z) {
                BlockPos target = new BlockPos(x, 64, z);
                if (localBounds.contains(target)) {
                    // The height comes from level.insertSorted on a column position at y 64, then
                    // one block above.
                    target = level.insertSorted(target).above();
                    level.setBlock(target, top, 2);
                    level.setBlock(target.above(), postTop, 2);
                }
            }
        }

        // Reports success even when no column fell inside localBounds.
        return true;
    }
}
