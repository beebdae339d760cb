package worldgen;

import GalvaLix.*;
import org.junit.jupiter.api.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class BiomeLayersTest {
    @Test
    void providerGivesTheSameBiomesForTheSameSeedAndSeveralOverAnArea() {
        // Two providers built apart from the same seed must agree, so biomes depend on the seed
        // alone.
        TileSampler first = new TileSampler(1234L, Anchor.NONE, "");
        TileSampler second = new TileSampler(1234L, Anchor.NONE, "");
        Set<AbstractTintSource> seen = new HashSet<>();
        // A grid every 16 blocks from -512 to 496 gives 64 × 64 = 4096 samples. This is enough to
        // expect more than one biome.
        for (int x = -512; x < 512; x += 16) {
            for (int z = -512; z < 512; z += 16) {
                BlockPos pos = new BlockPos(x, 64, z);
                AbstractTintSource biome = first.sampleAt(pos);
                assertNotNull(biome);
                assertSame(biome, second.sampleAt(pos));
                seen.add(biome);
            }
        }
        assertTrue(seen.size() > 1);
        assertTrue(seen.contains(AbstractTintSource.biomes));
    }
}
