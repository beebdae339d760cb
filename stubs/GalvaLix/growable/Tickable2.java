// Stand-in for the game's growable-plant interface under the name the plants implement (GalvaLix.Tickable2 is the ticking one).
package GalvaLix.growable;

import GalvaLix.BlockPos;
import GalvaLix.BlockState3;
import GalvaLix.World;

import java.util.Random;

public interface Tickable2 {
    boolean canGrow(World world, BlockPos pos, BlockState3 state, boolean client);

    boolean canUseBonemeal(World world, Random random, BlockPos pos, BlockState3 state);

    void grow(World world, Random random, BlockPos pos, BlockState3 state);
}
