// Stand-in for the game's block buffer of a chunk being generated: 16 x 256 x 16 states, none where nothing is set.
package GalvaLix;

public class ChunkPrimer {
    private final BlockState3[] states = new BlockState3[65536];

    public BlockState3 getBlockState(int x, int y, int z) {
        // Null where unset here; the game's primer gives air.
        return states[x << 12 | z << 8 | y];
    }

    public void setBlockState(int x, int y, int z, BlockState3 state) {
        states[x << 12 | z << 8 | y] = state;
    }
}
