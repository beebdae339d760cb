package GalvaLix;

public class SlotPair implements Packet {

    private Item first;
    private Item second;

    public SlotPair() {
    }

    public SlotPair(final Item stack) {
        this.first = stack;
    }

    @Override
    public void load(final PacketBuffer buf) {
        this.first = buf.readItem();
        this.second = buf.readItem();
    }

    @Override
    public void store(final PacketBuffer buf) {
        buf.writeItem(this.first);
        buf.writeItem(this.second);
    }

    public void accept(final PacketVisitor visitor) {
        visitor.onEvent(this);
    }

    public Item getFirst() {
        return this.first;
    }

    public Item getSecond() {
        return this.second;
    }

    @Override
    public void dispatch(Visitable v) {
        accept((PacketVisitor)v);
    }

}
