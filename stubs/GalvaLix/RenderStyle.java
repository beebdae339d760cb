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

    /**
     * The game's decorator throws if a decoration is already running; this has no such check.
     */
    public void decorate(World world, Random random, AbstractTintSource biome, BlockPos position) {
        this.world = world;
        this.random = random;
        this.position = position;
        decorate(biome);
        this.world = null;
        this.random = null;
    }

    // The features of the first commit that the ground of a chunk takes: dungeons where a passage runs through the rock,
    // then the biome's grass.
    protected void decorate(AbstractTintSource biome) {
        for (int i = 0; i < 8; i++) {
            new DungeonFeature().generate(world, random, position.add(random.nextInt(16) + 8, random.nextInt(128), random.nextInt(16) + 8));
        }
        for (int i = 0; i < depth; i++) {
            new OreGenerator(GeneratorConfig.UP).generate(world, random, world.getSurfacePosition(position.add(random.nextInt(16) + 8, 0, random.nextInt(16) + 8)));
        }
    }

    protected void prepare() {
    }
}
