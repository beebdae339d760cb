// Stand-in for the game's stronghold stone picker: stone bricks for walls, air inside.
package GalvaLix;

import java.util.Random;

public class PieceState {
    private BlockState3 state;

    public void selectBlocks(Random random, int x, int y, int z, boolean wall) {
        // The game picks cracked, mossy or infested bricks at random for walls; this stub ignores
        // random.
        state = wall ? ConstantHolder.stoneHolder.getDefaultState() : ConstantHolder.air.getDefaultState();
    }

    public BlockState3 getBlockState() {
        return state;
    }
}
