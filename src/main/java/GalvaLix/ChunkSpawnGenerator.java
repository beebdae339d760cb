/*
 * Lists four weighted spawn entries and decides which chunks get a spawner populator: a chunk
 * qualifies only if the seeded random draw for its 16x16 region picks that exact chunk. Qualifying
 * chunks get a SpawnerPopulator that shares this generator's rng and search key.
 */
package GalvaLix;

import com.google.common.collect.Lists;

import java.util.List;

public class ChunkSpawnGenerator extends BasePopulator {
    private List spawnEntries = Lists.newArrayList();

    public ChunkSpawnGenerator() {
        this.spawnEntries.add(new TypeSlot(FeatureModule17.class, 10, 2, 3));
        this.spawnEntries.add(new TypeSlot(OwnedCreature.class, 5, 4, 4));
        this.spawnEntries.add(new TypeSlot(ScaredMobEntity.class, 10, 4, 4));
        this.spawnEntries.add(new TypeSlot(SlimeEntity.class, 3, 4, 4));
    }

    @Override
    public String getName() {
        return StringDecryptor.decrypt("", 964708047);
    }

    public List getSpawnEntries() {
        return this.spawnEntries;
    }

    // Each 16x16 chunk region holds at most one seeded candidate chunk, chosen with a 1 in 3 chance.
    @Override
    protected boolean isValidChunk(int chunkX, int chunkZ) {
        // Arithmetic shift groups chunks into regions of 16 and rounds negatives down, so chunk -1
        // falls in region -1, not 0.
        int chunkRngX = chunkX >> 4;
        int chunkRngY = chunkZ >> 4;
        this.rng.setSeed(chunkRngX ^ chunkRngY << 4 ^ this.searchKey.getSeed());
        // The first draw is discarded, so the 1 in 3 roll uses the second value of the reseeded
        // sequence.
        this.rng.nextInt();
        // Example: chunkX 37 is in region 2, so the candidate X is 32 + 4 + nextInt(8), between 36
        // and 43; reseeding on every call keeps the answer the same for each chunk.
        return this.rng.nextInt(3) != 0 ? false : (chunkX != (chunkRngX << 4) + 4 + this.rng.nextInt(8) ? false : chunkZ == (chunkRngY << 4) + 4 + this.rng.nextInt(8));
    }

    @Override
    protected Populator createPopulator(int x, int z) {
        return new SpawnerPopulator(this.searchKey, this.rng, x, z);
    }
}
