// Stand-in for the game's end portal frame: a block that may hold an eye.
package GalvaLix;

public class PortalFrame extends Block {
    public PortalFrame() {
        super(Material4.ROCK);
    }

    @Override
    protected Binding createBlockState() {
        return new BlockStateContainer(this, BlockStateProperties.OPEN);
    }
}
