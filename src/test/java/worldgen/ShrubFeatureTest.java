package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class ShrubFeatureTest {
    @Test
    void shrubKeepsItsTrunkAndPutsLeavesAroundIt() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 63, 0), Blocks2.secondaryValue.getDefaultState());
        Block trunk = new Block(Material4.WOOD), leaves = new Block(Material4.LEAVES);
        new SpreadGenerator(trunk.getDefaultState(), leaves.getDefaultState()).generate(world, new Random(1), new BlockPos(0, 70, 0));
        assertSame(trunk, world.getBlockState(new BlockPos(0, 64, 0)).getBlock());
        assertSame(leaves, world.getBlockState(new BlockPos(1, 64, 0)).getBlock());
    }
}
