/*
 * Carries a named packet whose payload stays raw bytes, capped at 0x100000 bytes both when built
 * locally and when read. The no-argument constructor leaves both fields null until read fills
 * them. The encode method writes the name before the bytes, matching the order read expects.
 */
package GalvaLix;

import java.io.IOException;

public class RawPacket
implements Packet {
    private String name;
    private PacketBuffer buffer;

    public RawPacket() {
    }

    public RawPacket(String name, PacketBuffer buffer) {
        this.name = name;
        this.buffer = buffer;
        // Only the bytes written so far are checked, so a larger buffer with fewer bytes written
        // is accepted.
        if (buffer.writerIndex() > 0x100000) {
            throw new IllegalArgumentException(StringDecoder.decrypt("", -1298844864));
        }
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        // The name is read first, limited to 20 characters, and all bytes left after it become the
        // payload.
        this.name = buffer.readString(20);
        int readableBytes = buffer.readableBytes();
        if (readableBytes >= 0 && readableBytes <= 0x100000) {
            this.buffer = new PacketBuffer(buffer.readBytes(readableBytes));
        } else {
            throw new IOException(StringDecoder.decrypt("", 1713937158));
        }
    }

    @Override
    public void encode(PacketBuffer buffer) {
        buffer.writeString(this.name);
        buffer.writeBytes(this.buffer);
    }

    public void accept(PacketVisitor listener) {
        listener.onEvent(this);
    }

    public String getName() {
        return this.name;
    }

    public PacketBuffer getBuffer() {
        return this.buffer;
    }

    /**
     * The cast fails with ClassCastException for any listener that is not a PacketVisitor.
     */
    @Override
    public void accept(Visitable listener) {
        this.accept((PacketVisitor)listener);
    }
}
