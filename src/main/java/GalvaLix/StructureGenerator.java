/*
 * Decides which chunks start a structure by dividing chunk coordinates into square regions of size
 * chunks and picking one candidate chunk per region from a random seeded by the region
 * coordinates. A candidate is kept only if its center samples as TINT_B and the area around it
 * passes the check against validTypes. The map constructor can override size and spread. Accepted
 * chunks get a SeededStructureStart built from the inherited searchKey and rng.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class StructureGenerator extends BasePopulator {

    private int size = 32;
    private int spread = 5;

    public static final List validTypes;
    private static final List registry;

    static {
        validTypes = Arrays.asList(AbstractTintSource.TINT_A, AbstractTintSource.TINT_B, AbstractTintSource.TINT_C, AbstractTintSource.TINT_D, AbstractTintSource.TINT_E);
        registry = Lists.newArrayList();
        registry.add(new TypeSlot(Center.class, 1, 2, 4));
    }

    public StructureGenerator() {
    }

    public StructureGenerator(Map map) {
        this();

        // Keys matching neither name are ignored, so size and spread keep their defaults of 32 and
        // 5.
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (((String) entry.getKey()).equals(StringDecryptor.decrypt("", 1383339370))) {
                this.size = MathHelper.parseOrDefault((String) entry.getValue(), this.size, 1);
            } else if (((String) entry.getKey()).equals(StringDecryptor.decrypt("", -2109648957))) {
                this.spread = MathHelper.parseOrDefault((String) entry.getValue(), this.spread, 1);
            }
        }
    }

    @Override
    public String getName() {
        return StringDecryptor.decrypt("", 1036862605);
    }

    @Override
    protected boolean isValidChunk(int x, int z) {
        final int originalX = x;
        final int originalZ = z;
        // Shift negative coordinates so the division rounds toward negative infinity
        if (x < 0)
            x -= this.size - 1;
        if (z < 0)
            z -= this.size - 1;
        // With size 32, x = -1 becomes -32 and gives region -1, and x = -33 becomes -64 and gives
        // region -2, matching floor division.
        final int region_x = x / this.size;
        final int region_z = z / this.size;
        final Random random = this.searchKey.seedRandom(region_x, region_z, 10387313);
        final int base_x = region_x * this.size;
        final int base_z = region_z * this.size;
        // Each draw lies in 0 to size - spread - 1, so averaging two keeps the offset in that
        // range while favouring the middle; with 32 and 5 that is 0 to 26. size must exceed
        // spread, or nextInt throws.
        final int ox = base_x + (random.nextInt(this.size - this.spread) + random.nextInt(this.size - this.spread)) / 2;
        final int oy = base_z + (random.nextInt(this.size - this.spread) + random.nextInt(this.size - this.spread)) / 2;
        if (originalX != ox || originalZ != oy) {
            return false;
        }
        // Chunk coordinate times 16 plus 8 is the block at the chunk's center, sampled here at
        // height 64.
        if (this.searchKey.getWorld().sampleAt(new BlockPos(originalX * 16 + 8, 64, originalZ * 16 + 8), null) != AbstractTintSource.TINT_B) {
            return false;
        }
        // The same center block is checked against all five tints in validTypes.
        if (this.searchKey.getWorld().isRegionCovered(originalX * 16 + 8, originalZ * 16 + 8, 29, StructureGenerator.validTypes)) {
            return true;
        }
        return false;
    }

    @Override
    protected Populator createPopulator(final int chunkX, final int chunkZ) {
        return new SeededStructureStart(this.searchKey, this.rng, chunkX, chunkZ);
    }

    /**
     * Returns the shared static list itself, so changes made through it are seen by every
     * instance.
     */
    public List getRegistry() {
        return StructureGenerator.registry;
    }
}
