// Stand-in for the game's world-generation pass over the chunks around one (structures, caves): each nearby chunk gets its own seed.
package GalvaLix;

import java.util.Random;

public abstract class GeneratorBase {
    protected int range = 8;
    protected Random rng = new Random();
    protected World searchKey;

    public void generate(World world, int chunkX, int chunkZ, ChunkPrimer primer) {
        this.searchKey = world;
        rng.setSeed(world.getSeed());
        long seedX = rng.nextLong();
        long seedZ = rng.nextLong();
        for (int x = chunkX - range; x <= chunkX + range; x++) {
            for (int z = chunkZ - range; z <= chunkZ + range; z++) {
                rng.setSeed((long) x * seedX ^ (long) z * seedZ ^ world.getSeed());
                generate(world, x, z, chunkX, chunkZ, primer);
            }
        }
    }

    protected void generate(World world, int chunkX, int chunkZ, int originX, int originZ, ChunkPrimer primer) {
    }
}
