// Stand-in for the game's packet buffer: a Netty buffer with the game's var-int, string and value codecs.
package GalvaLix;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public static int getVarIntSize(int value) {
        for (int i = 1; i < 5; i++) {
            if ((value & -1 << i * 7) == 0) {
                return i;
            }
        }
        return 5;
    }

    public int readVarInt() {
        int value = 0;
        int size = 0;
        byte b;
        do {
            b = buf.readByte();
            value |= (b & 127) << size++ * 7;
            if (size > 5) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 128) == 128);
        return value;
    }

    public void writeVarInt(int value) {
        while ((value & -128) != 0) {
            buf.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public void writeId(int id) {
        writeVarInt(id);
    }

    public String readString(int maxLength) {
        int length = readVarInt();
        if (length > maxLength * 4 || length < 0) {
            throw new IllegalStateException("The received encoded string buffer length is not valid: " + length);
        }
        String s = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
        buf.skipBytes(length);
        if (s.length() > maxLength) {
            throw new IllegalStateException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
        }
        return s;
    }

    public PacketBuffer writeString(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        buf.writeBytes(bytes);
        return this;
    }

    public byte[] readByteArray() {
        byte[] bytes = new byte[readVarInt()];
        buf.readBytes(bytes);
        return bytes;
    }

    public void writeByteArray(byte[] bytes) {
        writeVarInt(bytes.length);
        buf.writeBytes(bytes);
    }

    public int readableBytes() {
        return buf.readableBytes();
    }

    public boolean isReadable() {
        return buf.isReadable();
    }

    public ByteBuf readBytes(int length) {
        return buf.readBytes(length);
    }

    public void readBytes(byte[] dst) {
        buf.readBytes(dst);
    }

    public void ensureWritable(int n) {
        buf.ensureWritable(n);
    }

    public void writeBytes(ByteBuf src) {
        buf.writeBytes(src);
    }

    public void writeBytes(ByteBuf src, int index, int length) {
        buf.writeBytes(src, index, length);
    }

    public void writeBytes(byte[] src) {
        buf.writeBytes(src);
    }

    public void writeBytes(byte[] src, int index, int length) {
        buf.writeBytes(src, index, length);
    }

    public boolean release() {
        return buf.release();
    }

    // A chat component travels as its plain text.
    public AbstractPair readChatComponent() {
        return new TextNode(readString(32767));
    }

    public void writeChatComponent(AbstractPair component) {
        writeString(component.getUnformattedText());
    }

    public AbstractPair readErrorTarget() {
        return readChatComponent();
    }

    public void writeErrorTarget(AbstractPair component) {
        writeChatComponent(component);
    }

    public long readLong() {
        return buf.readLong();
    }

    public void writeLong(long value) {
        buf.writeLong(value);
    }

    public int readUnsignedShort() {
        return buf.readUnsignedShort();
    }

    public void writeShort(int value) {
        buf.writeShort(value);
    }
}
