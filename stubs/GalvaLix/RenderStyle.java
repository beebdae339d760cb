// Stand-in for the game's biome decorator: holds the world, random and chunk origin while a chunk is decorated.
package GalvaLix;

import java.util.Random;

public class RenderStyle {
    protected World world;
    protected Random random;
    protected BlockPos position;
    // Trees, flowers and grass a chunk gets, under the names the biomes set them by.
    public int width, height, depth;

    public void generate(World world, Random random, AbstractTintSource biome, BlockPos position) {
        decorate(world, random, biome, position);
    }

    public void decorate(World world, Random random, AbstractTintSource biome, BlockPos position) {
        this.world = world;
        this.random = random;
        this.position = position;
        decorate(biome);
        this.world = null;
        this.random = null;
    }

    protected void decorate(AbstractTintSource biome) {
    }

    protected void prepare() {
    }
}
