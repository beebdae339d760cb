// Stand-in for the game's block-state ids (the host, not rebuilt): the number a block state is sent by, which the
// particle factories read back as the block's id.
package GalvaLix;

public class BlockType {
    public static int getStateId(BlockState3 state) {
        return BlockState.getId(state.getBlock());
    }
}
