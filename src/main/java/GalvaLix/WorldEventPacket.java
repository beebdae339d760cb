/*
 * Carries a level, a block position, a weight and a flag in a packet. readFrom and writeTo must
 * keep the same field order (int, position, int, boolean), or the fields are decoded into the
 * wrong places. Handling goes through acceptVisitor, which casts to PacketVisitor and calls
 * onEvent with this packet.
 */
package GalvaLix;

public class WorldEventPacket
        implements Packet {
    private int level;
    private BlockPos tier;
    private int weight;
    private boolean flag;

    /**
     * This constructor leaves every field at its default until readFrom fills it.
     */
    public WorldEventPacket() {
    }

    public WorldEventPacket(
            final int level,
            final BlockPos tier, final int weight, final boolean flag) {
        this.level = level;
        this.tier = tier;
        this.weight = weight;
        this.flag = flag;
    }

    @Override
    public void readFrom(final PacketBuffer buffer) {
        this.level = buffer.readInt();
        this.tier = buffer.readBlockPos();
        this.weight = buffer.readInt();
        this.flag = buffer.readBoolean();
    }

    @Override
    public void writeTo(final PacketBuffer buffer) {
        buffer.writeInt(this.level);
        buffer.writeBlockPos(this.tier);
        buffer.writeInt(this.weight);
        buffer.writeBoolean(this.flag);
    }

    public void accept(final PacketVisitor handler) {
        handler.onEvent(this);
    }

    public boolean isFlag() {
        return this.flag;
    }

    public int getLevel() {
        return this.level;
    }

    public int getWeight() {
        return this.weight;
    }

    public BlockPos getTier() {
        return this.tier;
    }

    @Override
    public void acceptVisitor(final Visitable visitor) {
        // A visitor that is not a PacketVisitor makes this cast throw a ClassCastException.
        this.accept((PacketVisitor) visitor);
    }
}
