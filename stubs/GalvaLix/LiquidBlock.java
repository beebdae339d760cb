// Stand-in for the game's liquid block base. The first commit's DataKeys is the same thing; it joins once its own parts
// are in the build.
package GalvaLix;

public class LiquidBlock extends Block {
    public static final IntRangeSetting LEVEL = IntRangeSetting.create("", 0, 15);

    @Override
    protected Binding createBlockState() {
        return new Binding(this, LEVEL);
    }

    public LiquidBlock(Material4 material) {
        super(material);
    }
}
