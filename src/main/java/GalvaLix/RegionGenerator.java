/*
 * Picks at most one feature for a generation region from the biome sampled in its chunk, then
 * recomputes the region's bounds.
 */
package GalvaLix;

import java.util.Random;

public class RegionGenerator
extends Populator {
    public RegionGenerator() {
    }

    public RegionGenerator(World world, Random random, int n, int n2) {
        super(n, n2);
        // n and n2 are chunk coordinates; ×16+8 samples the chunk's middle column, e.g. chunk (2,
        // -1) samples block (40, 0, -8).
        AbstractTintSource abstractTintSource = world.getBiome(new BlockPos(n * 16 + 8, 0, n2 * 16 + 8));
        if (abstractTintSource == AbstractTintSource.ready || abstractTintSource == AbstractTintSource.spawnOffset) {
            // Each feature is anchored at the chunk's minimum corner, not at the sampled middle.
            BoulderFeature clampState = new BoulderFeature(random, n * 16, n2 * 16);
            entries.add(clampState);
        } else if (abstractTintSource == AbstractTintSource.centerY) {
            CaveFeature emptyCardStackRenderer = new CaveFeature(random, n * 16, n2 * 16);
            entries.add(emptyCardStackRenderer);
        } else if (abstractTintSource == AbstractTintSource.gradient || abstractTintSource == AbstractTintSource.panel) {
            SurfaceFeature configurationScrollPane = new SurfaceFeature(random, n * 16, n2 * 16);
            entries.add(configurationScrollPane);
        }
        // Runs after the entry is added so the bounds include it.
        rebuildBounds();
    }
}
