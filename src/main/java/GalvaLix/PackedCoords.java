/*
 * Keeps a short-packed position with its level and a block state, and unpacks the short into a
 * BlockPos through the level's chunk lookup.
 */
package GalvaLix;

import GalvaLix.net.Level;

public class PackedCoords {
    private final short packed;
    private final BlockState3 owner;
    final Level origin;

    public PackedCoords(Level level, short s, BlockState3 blockState3) {
        this.origin = level;
        this.packed = s;
        this.owner = blockState3;
    }

    public PackedCoords(Level level, short s, Chunk2 chunk2) {
        this.origin = level;
        this.packed = s;
        // This runs after origin and packed are assigned because toWorldPos reads both.
        this.owner = chunk2.world.getBlockState(toWorldPos());
    }

    // Unpacks the three coordinate parts stored in the short (bits 12-15, bits 0-7, bits 8-11).
    public BlockPos toWorldPos() {
        // For 0x12AB this passes 1, 171 and 2; the masks keep each part non-negative even when the
        // short is negative.
        return new BlockPos(Level.getChunk(this.origin).getChunk(this.packed >> 12 & 15, this.packed & 255, this.packed >> 8 & 15));
    }

    public short getPacked() {
        return this.packed;
    }

    public BlockState3 getOwner() {
        return this.owner;
    }
}
