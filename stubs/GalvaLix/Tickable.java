// Stand-in for the game's block access (what a block reads its surroundings through); every world is one.
package GalvaLix;

public interface Tickable {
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
