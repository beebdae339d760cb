// Stand-in for the game's liquid block base. The first commit's DataKeys is the same thing; it joins once its own parts
// are in the build.
package GalvaLix;

public class LiquidBlock extends Block {
    public static final IntRangeSetting LEVEL = IntRangeSetting.create("", 0, 15);

    @Override
    protected Binding createBlockState() {
        return new Binding(this, LEVEL);
    }
    // The facing of a stair or a torch, as the village pieces turn them.
    public static final EntryType<Direction2> spawnOffset = EntryType.create("", Direction2.class);

    public LiquidBlock(Material4 material) {
        super(material);
    }
}
