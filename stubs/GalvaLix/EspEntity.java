// Stand-in for the game's note-block block entity: its pitch, the power it last saw; it plays when the place above is free.
package GalvaLix;

public class EspEntity extends AnimationBase {
    public byte note;
    public boolean enabled;

    public void reset() {
        note = (byte) ((note + 1) % 25);
        markDirty();
    }

    public void activate(World world, BlockPos pos) {
        if (world.isAirBlock(pos.up())) {
            world.addBlockEvent(pos, world.getBlockState(pos).getBlock(), 0, note);
        }
    }
}
