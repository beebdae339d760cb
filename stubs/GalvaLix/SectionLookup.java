// Stand-in for the game's block-change packet: the block now at a place.
package GalvaLix;

import GalvaLix.net.DataWatcher;

public class SectionLookup implements DataWatcher {
    public final BlockPos pos;
    public final BlockState3 state;

    public SectionLookup(World world, BlockPos pos) {
        this.pos = pos;
        this.state = world.getBlockState(pos);
    }
}
