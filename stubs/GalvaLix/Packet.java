// Stand-in for the game's packet: read from and written to a packet buffer, handed to its connection's handler.
// The first commit names the three parts of a packet several ways; each name hands on to the next, round the circle,
// and a packet overrides one name of each part.
package GalvaLix;

import java.io.IOException;

public interface Packet<T extends Visitable> {
    /**
     * A packet that overrides no name of a part recurses until StackOverflowError, where the
     * game's interface leaves each method abstract.
     */
    default void read(PacketBuffer buf) throws IOException {
        readFrom(buf);
    }

    default void readFrom(PacketBuffer buf) throws IOException {
        readFields(buf);
    }

    default void readFields(PacketBuffer buf) throws IOException {
        load(buf);
    }

    default void load(PacketBuffer buf) throws IOException {
        setValue(buf);
    }

    default void setValue(PacketBuffer buf) throws IOException {
        read(buf);
    }

    default void write(PacketBuffer buf) throws IOException {
        writeTo(buf);
    }

    default void writeTo(PacketBuffer buf) throws IOException {
        writeFields(buf);
    }

    default void writeFields(PacketBuffer buf) throws IOException {
        encode(buf);
    }

    default void encode(PacketBuffer buf) throws IOException {
        store(buf);
    }

    default void store(PacketBuffer buf) throws IOException {
        applyTo(buf);
    }

    default void applyTo(PacketBuffer buf) throws IOException {
        write(buf);
    }

    default void accept(T handler) {
        acceptGeneric(handler);
    }

    default void acceptGeneric(Visitable handler) {
        process(handler);
    }

    default void process(Visitable handler) {
        acceptVisitor(handler);
    }

    default void acceptVisitor(Visitable handler) {
        dispatch(handler);
    }

    default void dispatch(Visitable handler) {
        visit(handler);
    }

    default void visit(Visitable handler) {
        handle(handler);
    }

    default void handle(Visitable handler) {
        apply(handler);
    }

    default void apply(Visitable handler) {
        acceptEntries(handler);
    }

    default void acceptEntries(Visitable handler) {
        accept((PacketVisitor) handler);
    }

    default void accept(PacketVisitor handler) {
        accept((T) handler);
    }
}
