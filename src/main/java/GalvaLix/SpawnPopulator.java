/*
 * Picks which chunks receive a MazeStructure. Chunks are grouped into square regions of spacing
 * chunks per side, and each region gets one candidate chunk chosen by a Random seeded from the
 * region's coordinates through searchKey. A candidate is accepted only if the source accepts the
 * chunk's center block for the states in STATES. The Map constructor can override seed and
 * spacing, and createPopulator builds the structure for an accepted chunk.
 */
package GalvaLix;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class SpawnPopulator
        extends BasePopulator {

    public static final List STATES = Arrays.asList(new BlockRotationHelper[]{
            BlockRotationHelper.PRIMARY_STATE,
            BlockRotationHelper.SECONDARY_STATE,
            BlockRotationHelper.TERTIARY_STATE
    });

    private int seed;
    private int spacing = 32;
    private int margin = 8;

    public SpawnPopulator() {
    }

    public SpawnPopulator(Map settings) {
        this();
        for (Map.Entry entry : (Set<Map.Entry>) settings.entrySet()) {
            if (((String) entry.getKey()).equals(StringDecryptor.decrypt("", 1470163583))) {
                seed = MathHelper.parse((String) entry.getValue(), seed, 0);
            } else if (((String) entry.getKey()).equals(StringDecryptor.decrypt("", 1958584240))) {
                spacing = MathHelper.parse((String) entry.getValue(), spacing, margin + 1);
            }
        }
    }

    @Override
    public String getName() {
        return StringDecryptor.decrypt("", -875078111);
    }

    @Override
    protected boolean isValidChunk(int cx, int cz) {
        int ox = cx, oz = cz;
        // Shift negative coordinates so the division rounds toward negative infinity
        if (cx < 0) {
            // With spacing 32, cx = -1 becomes -32, and -32 / 32 gives region -1, which covers
            // chunks -32 to -1.
            cx -= spacing - 1;
        }
        if (cz < 0) {
            cz -= spacing - 1;
        }
        int px = cx / spacing;
        int pz = cz / spacing;
        Random rnd = searchKey.createRandom(px, pz, 10387312);
        int bx = px * spacing;
        int bz = pz * spacing;
        // The offset lies in 0 to spacing - margin - 1, which is 0 to 23 with the defaults, so the
        // candidate stays at least margin chunks before the next region.
        bx += rnd.nextInt(spacing - margin);
        bz += rnd.nextInt(spacing - margin);
        // ox and oz are compared because cx and cz may have been shifted above.
        if (ox == bx && oz == bz) {
            // Multiplying by 16 and adding 8 gives the block at the chunk's center.
            if (searchKey.getSource().isValidPosition(ox * 16 + 8, oz * 16 + 8, 0, STATES)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Populator createPopulator(int cx, int cz) {
        return new MazeStructure(searchKey, rng, cx, cz, seed);
    }

}
