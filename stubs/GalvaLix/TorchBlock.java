// Stand-in for the game's torch block (the host, not rebuilt): the side of the block it is fixed to.
package GalvaLix;

public class TorchBlock {
    public static final Property2 FACING = EntryType.create("facing", Facing.class);
}
