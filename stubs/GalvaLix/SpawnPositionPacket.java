// Stand-in for the game's world spawn packet: the position compasses point to.
package GalvaLix;

public class SpawnPositionPacket implements Packet<PacketVisitor> {
    private BlockPos pos;

    public SpawnPositionPacket() {
    }

    public SpawnPositionPacket(BlockPos pos) {
        this.pos = pos;
    }

    @Override
    public void read(PacketBuffer buf) {
        pos = buf.readBlockPos();
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeBlockPos(pos);
    }

    @Override
    public void accept(PacketVisitor handler) {
        handler.onEvent(this);
    }
}
