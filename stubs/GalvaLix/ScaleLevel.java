// Stand-in for the game's single-biome provider (flat worlds, nether, end).
package GalvaLix;

public class ScaleLevel extends TileSampler {
    private final AbstractTintSource biome;

    /**
     * The rainfall argument is dropped, unlike the game's provider, which keeps it.
     */
    public ScaleLevel(AbstractTintSource biome, float rainfall) {
        this.biome = biome;
    }

    @Override
    public AbstractTintSource sampleAt(BlockPos pos, AbstractTintSource blend) {
        return biome;
    }
}
