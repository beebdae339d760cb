/*
 * Builds one village structure piece. createPiece places a box at a given position and facing, and
 * rejects it if the box is invalid or overlaps an existing piece. addComponentParts then fills
 * that box with guard blocks, lays stepped wall and accent layers, places one named chest and
 * paves a layer underneath. The hasPlacedChest flag is saved and restored through writeNbt and
 * readNbt, so a reloaded piece does not place the chest again.
 */
package app.core.base.GalvaLix;

import GalvaLix.*;

import java.util.List;
import java.util.Random;

public class ChestRoomPiece
        extends VillagePiece {
    /**
     * Set once the chest block has been written; because it is persisted, repeated generation
     * passes skip the chest step.
     */
    private boolean hasPlacedChest;

    /**
     * Sets nothing here; hasPlacedChest stays false until readNbt restores it.
     */
    public ChestRoomPiece() {
    }

    /**
     * Stores the facing in state and keeps the box computed by createPiece; i is passed to the
     * superclass constructor.
     */
    public ChestRoomPiece(int i, Random x, BoundingBox3 bx, Facing direction) {
        super(i);
        this.state = direction;
        this.boundingBox = bx;
    }

    @Override
    protected void readNbt(CompoundTag nb) {
        super.readNbt(nb);
        // Superclass fields are restored first, then the flag.
        this.hasPlacedChest = nb.getBoolean(StringDecryptor.decrypt("", 1873249848));
    }

    @Override
    protected void writeNbt(CompoundTag nb) {
        super.writeNbt(nb);
        nb.putBoolean(StringDecryptor.decrypt("", -874822157), this.hasPlacedChest);
    }

    public static ChestRoomPiece createPiece(List x, Random random, int i, int i1, int i2, int i3, Facing direction) {
        BoundingBox3 bx = BlockBox.adjacent(i, i1, i2, -2, 0, 0, 7, 8, 9, direction);
        // Returns null when isBoxValid fails or any piece in x already intersects the box, so
        // callers must handle a missing piece.
        return ChestRoomPiece.isBoxValid(bx) && StructurePiece.findIntersecting(x, bx) == null ? new ChestRoomPiece(i3, random, bx, direction) : null;
    }

    @Override
    public boolean addComponentParts(World world, Random random, BoundingBox3 bx) {
        // The guard-block fill runs first, so the wall and accent boxes after it replace parts of
        // it.
        this.generateBox(world, bx, 0, 2, 0, 6, 7, 7, ConstantHolder.guard.defaultBlockState(), ConstantHolder.guard.defaultBlockState(), false);
        // This and the next three calls step the floor back as it rises: y 0 to 1 starts at z 0, y
        // 2 at z 1, y 3 at z 2 and y 4 at z 3, all ending at z 7.
        this.generateBox(world, bx, 1, 0, 0, 5, 1, 7, ConstantHolder.wallBlock.defaultBlockState(), ConstantHolder.wallBlock.defaultBlockState(), false);
        this.generateBox(world, bx, 1, 2, 1, 5, 2, 7, ConstantHolder.wallBlock.defaultBlockState(), ConstantHolder.wallBlock.defaultBlockState(), false);
        this.generateBox(world, bx, 1, 3, 2, 5, 3, 7, ConstantHolder.wallBlock.defaultBlockState(), ConstantHolder.wallBlock.defaultBlockState(), false);
        this.generateBox(world, bx, 1, 4, 3, 5, 4, 7, ConstantHolder.wallBlock.defaultBlockState(), ConstantHolder.wallBlock.defaultBlockState(), false);
        this.generateBox(world, bx, 1, 2, 0, 1, 4, 2, ConstantHolder.wallBlock.defaultBlockState(), ConstantHolder.wallBlock.defaultBlockState(), false);
        this.generateBox(world, bx, 5, 2, 0, 5, 4, 2, ConstantHolder.wallBlock.defaultBlockState(), ConstantHolder.wallBlock.defaultBlockState(), false);
        this.generateBox(world, bx, 1, 5, 2, 1, 5, 3, ConstantHolder.wallBlock.defaultBlockState(), ConstantHolder.wallBlock.defaultBlockState(), false);
        this.generateBox(world, bx, 5, 5, 2, 5, 5, 3, ConstantHolder.wallBlock.defaultBlockState(), ConstantHolder.wallBlock.defaultBlockState(), false);
        // Side rims at x 0 and x 6 plus the back rim at z 8 close the y 5 level, and the accent
        // blocks continue that outline from y 6 to 8.
        this.generateBox(world, bx, 0, 5, 3, 0, 5, 8, ConstantHolder.wallBlock.defaultBlockState(), ConstantHolder.wallBlock.defaultBlockState(), false);
        this.generateBox(world, bx, 6, 5, 3, 6, 5, 8, ConstantHolder.wallBlock.defaultBlockState(), ConstantHolder.wallBlock.defaultBlockState(), false);
        this.generateBox(world, bx, 1, 5, 8, 5, 5, 8, ConstantHolder.wallBlock.defaultBlockState(), ConstantHolder.wallBlock.defaultBlockState(), false);
        this.setBlockAt(world, ConstantHolder.accentBlock.defaultBlockState(), 1, 6, 3, bx);
        this.setBlockAt(world, ConstantHolder.accentBlock.defaultBlockState(), 5, 6, 3, bx);
        this.generateBox(world, bx, 0, 6, 3, 0, 6, 8, ConstantHolder.accentBlock.defaultBlockState(), ConstantHolder.accentBlock.defaultBlockState(), false);
        this.generateBox(world, bx, 6, 6, 3, 6, 6, 8, ConstantHolder.accentBlock.defaultBlockState(), ConstantHolder.accentBlock.defaultBlockState(), false);
        this.generateBox(world, bx, 1, 6, 8, 5, 7, 8, ConstantHolder.accentBlock.defaultBlockState(), ConstantHolder.accentBlock.defaultBlockState(), false);
        this.generateBox(world, bx, 2, 8, 8, 4, 8, 8, ConstantHolder.accentBlock.defaultBlockState(), ConstantHolder.accentBlock.defaultBlockState(), false);
        // The chest is placed only once, and only when its position lies inside the box.
        if (!this.hasPlacedChest) {
            // Local (3, 5, 5) is turned into world coordinates by the piece's facing; when the
            // position is outside bx the flag stays false, so a later pass with another box can
            // still place the chest.
            BlockPos blockPos = new BlockPos(this.getWorldX(3, 5), this.getWorldY(5), this.getWorldZ(3, 5));
            if (bx.contains(blockPos)) {
                this.hasPlacedChest = true;
                world.setBlock(blockPos, ConstantHolder.chestBlock.defaultBlockState(), 2);
                AnimationBase blockEntity = world.findNode(blockPos);
                // Only a ClientModule block entity is named; any other result is left as it is.
                if (blockEntity instanceof ClientModule) {
                    ((ClientModule) blockEntity).getDelegate().setName(StringDecryptor.decrypt("", -559042461));
                }
            }
        }
        // Fills a 7 by 7 layer at local y -1, under x 0 to 6 and z 0 to 6, with wall blocks.
        for (int i = 0; i <= 6; ++i) {
            for (int i2 = 0; i2 <= 6; ++i2) {
                this.placeBlock(world, ConstantHolder.wallBlock.defaultBlockState(), i, -1, i2, bx);
            }
        }
        // Reports success whether or not the chest was placed in this pass.
        return true;
    }
}
