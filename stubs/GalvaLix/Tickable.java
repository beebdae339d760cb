// Stand-in for the game's block access (what a block reads its surroundings through); every world is one.
package GalvaLix;

public interface Tickable {
    // The packed sky and block light at a place; a block access without light of its own has full sky.
    default int getCombinedLight(BlockPos pos, int blockLight) {
        return 15 << 20 | blockLight << 4;
    }

    BlockState3 getBlockState(BlockPos pos);

    default Anchor getAnchor() {
        return Anchor.NONE;
    }

    default BlockState3 getBlockContext(BlockPos pos) {
        return getBlockState(pos);
    }

    BlockState3 getChunk(BlockPos pos);

    AnimationBase findNode(BlockPos pos);

    AbstractTintSource getBlockAt(BlockPos pos);

    // Whether a place is air (the wall reads it so).
    default boolean isSolid(BlockPos pos) {
        return getBlockState(pos).getBlock() == ConstantHolder.air;
    }
}
