// Stand-in for the game's painting entity, as its spawn packet reads it: id, the block it hangs on, facing and art.
package GalvaLix;

public class ActionData extends Entity {
    public BlockPos pos;
    public Direction2 packetType;
    public PacketConstants entry;

    public int getPacketId() {
        return getEntityId();
    }

    public BlockPos getConnectionState() {
        return pos;
    }
}
