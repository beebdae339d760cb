/*
 * Carries one block change (a position, two byte-sized values and a state) that write and read
 * serialize in the same field order, and that handle passes to a PacketVisitor.
 */
package GalvaLix;

public class BlockChangePacket implements Packet {
    private BlockPos pos ;
    private int x ;
    private int y ;
    private BlockState state ;

    public BlockChangePacket() {}

    public BlockChangePacket(BlockPos pos, BlockState state, int x, int y) {
        this.pos = pos ;
        this.x = x ;
        this.y = y ;
        this.state = state ;
    }

    @Override
    public void read(PacketBuffer q) {
        pos = q.readBlockPos() ;
        // readUnsignedByte gives x and y in the range 0 to 255.
        x = q.readUnsignedByte() ;
        y = q.readUnsignedByte() ;
        // only the low 12 bits of the id are kept
        state = BlockState.byId(q.readVarInt() & 4095) ;
    }

    @Override
    public void write(PacketBuffer q) {
        q.writeBlockPos(pos) ;
        q.writeByte(x);
        q.writeByte(y);
        // The mask matches the one in read, so id 4097 is sent as 1.
        q.writeVarInt(BlockState.getId(state) & 4095) ;
    }

    public void accept(PacketVisitor vb) {
        vb.onEvent(this);
    }

    public BlockPos getPos() {
        return pos;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public BlockState getState() {
        return state;
    }

    @Override
    public void handle(Visitable listener) {
        // A listener that is not a PacketVisitor makes this cast throw ClassCastException.
        accept((PacketVisitor) listener);
    }
}
