// Stand-in for the game's block-placement packet: where, on which face, with which item, and where on the face.
package GalvaLix;

public class PlaceBlockPacket {

    public final BlockPos pos;
    public final int face;
    public final ItemStack stack;
    public final float hitX, hitY, hitZ;

    public PlaceBlockPacket(BlockPos pos, int face, ItemStack stack, float hitX, float hitY, float hitZ) {
        this.pos = pos;
        this.face = face;
        this.stack = stack;
        this.hitX = hitX;
        this.hitY = hitY;
        this.hitZ = hitZ;
    }
}
