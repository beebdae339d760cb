package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class DungeonTest {
    @Test
    void dungeonHollowsOutARoomWithASpawnerWhereATunnelPassesThroughRock() {
        World world = new World();
        // Solid rock 17 × 15 × 17, with a two-high tunnel along x at z = 0 and y 64–65.
        for (int x = -8; x <= 8; x++) {
            for (int y = 58; y <= 72; y++) {
                for (int z = -8; z <= 8; z++) {
                    boolean tunnel = z == 0 && (y == 64 || y == 65);
                    if (!tunnel) {
                        world.setBlockState(new BlockPos(x, y, z), ConstantHolder.primaryValue.getDefaultState(), 2);
                    }
                }
            }
        }
        BlockPos centre = new BlockPos(0, 64, 0);
        // A fixed seed makes the room's size and floor the same on every run.
        assertTrue(new DungeonFeature().generate(world, new Random(3), centre));
        assertSame(ConstantHolder.defaultValue, world.getBlockState(centre).getBlock());
        assertTrue(world.getTileEntity(centre) instanceof ClientModule);
        assertTrue(world.isAirBlock(new BlockPos(1, 65, 1)));
        Block floor = world.getBlockState(new BlockPos(1, 63, 1)).getBlock();
        // The floor mixes two blocks at random, so either one is accepted.
        assertTrue(floor == ConstantHolder.tertiaryValue || floor == ConstantHolder.value51);

        World closed = new World();
        // An empty world has no enclosing rock, and nothing is generated.
        assertFalse(new DungeonFeature().generate(closed, new Random(3), centre));
    }
}
