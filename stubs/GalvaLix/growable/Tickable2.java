// Stand-in for the game's growable-plant interface under the name the plants implement (GalvaLix.Tickable2 is the ticking one).
package GalvaLix.growable;

import GalvaLix.BlockPos;
import GalvaLix.BlockState3;
import GalvaLix.World;

import java.util.Random;

public interface Tickable2 {
    // Each part under two names (the double plant names its own as the second); a plant gives one of each.
    default boolean canGrow(World world, BlockPos pos, BlockState3 state, boolean client) {
        return isSideVisible(world, pos, state, client);
    }

    /**
     * Each pair calls each other forever unless one is overridden; the game's are abstract.
     */
    default boolean isSideVisible(World world, BlockPos pos, BlockState3 state, boolean client) {
        return canGrow(world, pos, state, client);
    }

    default boolean canUseBonemeal(World world, Random random, BlockPos pos, BlockState3 state) {
        return canSpawn(world, random, pos, state);
    }

    default boolean canSpawn(World world, Random random, BlockPos pos, BlockState3 state) {
        return canUseBonemeal(world, random, pos, state);
    }

    default void grow(World world, Random random, BlockPos pos, BlockState3 state) {
        updateTick(world, random, pos, state);
    }

    default void updateTick(World world, Random random, BlockPos pos, BlockState3 state) {
        grow(world, random, pos, state);
    }
}
