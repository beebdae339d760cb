/*
 * Carries one UUID as a packet: read and write move it through the buffer, accept hands the holder
 * to an EntryVisitor, and find looks it up in a Chunk2.
 */
package GalvaLix;

import java.util.UUID;

public class UuidHolder implements Packet {
    private UUID uuid;

    public UuidHolder() {
    }

    public UuidHolder(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public void read(PacketBuffer buffer) {
        uuid = buffer.readUuid();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeUuid(uuid);
    }

    public void accept(EntryVisitor visitor) {
        visitor.handleEvent(this);
    }

    public Entity7 find(Chunk2 chunk) {
        return chunk.find(uuid);
    }

    @Override
    public void accept(Visitable handler) {
        accept((EntryVisitor) handler);
    }
}
