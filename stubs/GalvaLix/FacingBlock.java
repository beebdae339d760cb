// Stand-in for the game's blocks that face a way (stairs, torches), as the village pieces set them.
package GalvaLix;

public class FacingBlock extends Block {
    public FacingBlock(Material4 material) {
        super(material);
    }

    @Override
    protected Binding createBlockState() {
        return new Binding(this, LiquidBlock.spawnOffset);
    }
}
