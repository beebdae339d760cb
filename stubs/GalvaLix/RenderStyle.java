// Stand-in for the game's biome decorator: holds the world, random and chunk origin while a chunk is decorated.
package GalvaLix;

import java.util.Random;

public class RenderStyle {
    protected World world;
    protected Random random;
    protected BlockPos position;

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
