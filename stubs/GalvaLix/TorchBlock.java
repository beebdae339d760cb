// Stand-in for the game's torch block (the host, not rebuilt): the side of the block it is fixed to.
package GalvaLix;

public class TorchBlock extends Block {
    public static final EntryType<Facing> FACING = EntryType.create("", Facing.class);

    public TorchBlock() {
        super(Material4.decoration);
    }

    @Override
    protected Binding createBlockState() {
        return new Binding(this, FACING);
    }
}
