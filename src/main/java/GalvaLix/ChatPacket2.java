/*
 * Carries a channel name and a raw byte payload of at most 32767 bytes. read takes the channel
 * string first, then treats every remaining readable byte as the payload. accept passes the packet
 * to an EntryVisitor's handleEvent.
 */
package GalvaLix;

import java.io.IOException;

public class ChatPacket2 implements Packet<EntryVisitor>
{
    private String channel;
    private PacketBuffer payload;
    
    public ChatPacket2() {
    }
    
    public ChatPacket2(final String channel, final PacketBuffer buffer) {
        this.channel = channel;
        this.payload = buffer;
        // Rejects a payload whose writer index exceeds 32767, the same limit read applies.
        if (buffer.writerIndex() > 32767) {
            throw new IllegalArgumentException(StringDecoder.decrypt("", 466886693));
        }
    }
    
    @Override
    public void read(final PacketBuffer buffer) throws IOException {
        this.channel = buffer.readString(20);
        // The payload has no length prefix, so it must be the last field: after the channel, 100
        // readable bytes become a 100-byte payload.
        final int readableBytes = buffer.readableBytes();
        if (readableBytes < 0 || readableBytes > 32767) {
            throw new IOException(StringDecoder.decrypt("", 1561336805));
        }
        this.payload = new PacketBuffer(buffer.readBytes(readableBytes));
    }
    
    @Override
    public void write(final PacketBuffer buffer) {
        buffer.writeString(this.channel);
        // Writes the payload bytes directly after the channel, with no length prefix.
        buffer.writeBytes(this.payload);
    }
    
    @Override
    public void accept(final EntryVisitor visitor) {
        visitor.handleEvent(this);
    }
    
    public String getChannel() {
        return this.channel;
    }
    
    public PacketBuffer getPayload() {
        return this.payload;
    }
}
