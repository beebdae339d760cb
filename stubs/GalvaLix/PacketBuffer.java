// Stand-in for the game's packet buffer: a Netty buffer with the game's var-int, string and value codecs.
package GalvaLix;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;

import java.io.IOException;

import java.nio.charset.StandardCharsets;

public class PacketBuffer {
    // A statistic's id, as the statistics packet writes and reads it.
    public void writeId(String id) {
        writeString(id);
    }

    public String readLimitedVarInt(int maxLength) {
        return readString(maxLength);
    }

    public <T extends Enum<T>> T readValue(Class<T> type) {
        return type.getEnumConstants()[readVarInt()];
    }

    public void writeValue(Enum value) {
        writeVarInt(value.ordinal());
    }

    public <T extends Enum<T>> T readEnumValue(Class<T> type) {
        return readValue(type);
    }

    public void writeEnumValue(Enum value) {
        writeValue(value);
    }


    // An item stack as its item id (-1 for none), count and damage.
    public void writeItemStack(ItemStack stack) {
        if (stack == null) {
            writeShort(-1);
        } else {
            // The game also writes the stack's NBT tag after the damage; this stub writes none,
            // and readItemStack reads none.
            writeShort(EntityRenderer.toIndex(stack.getItem()));
            writeByte(stack.amount);
            writeShort(stack.damage);
        }
    }

    public ItemStack readItemStack() {
        int id = readShort();
        return id < 0 ? null : new ItemStack(EntityRenderer.fromIndex(id), readByte(), readShort());
    }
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
        // The game throws an EncoderException past 32767 bytes; this stub writes strings of any
        // length.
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

    public void writeBytes(PacketBuffer src) {
        buf.writeBytes(src.buf);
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
        // The game sends chat components as JSON, so the two formats do not mix.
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

    public byte readByte() {
        return buf.readByte();
    }

    public short readUnsignedByte() {
        return buf.readUnsignedByte();
    }

    public void writeByte(int value) {
        buf.writeByte(value);
    }

    public short readShort() {
        return buf.readShort();
    }

    public int readInt() {
        return buf.readInt();
    }

    public void writeInt(int value) {
        buf.writeInt(value);
    }

    public float readFloat() {
        return buf.readFloat();
    }

    public void writeFloat(float value) {
        buf.writeFloat(value);
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public void writeBoolean(boolean value) {
        buf.writeBoolean(value);
    }

    public int writerIndex() {
        return buf.writerIndex();
    }

    // A block position travels packed in one long: 26 bits x, 12 bits y, 26 bits z.
    public BlockPos readBlockPos() {
        long packed = buf.readLong();
        return new BlockPos((int) (packed >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38));
    }

    public void writeBlockPos(BlockPos pos) {
        buf.writeLong(((long) pos.getX() & 0x3FFFFFFL) << 38 | ((long) pos.getY() & 0xFFFL) << 26 | (long) pos.getZ() & 0x3FFFFFFL);
    }

    // A compound travels as the game's binary NBT; a single zero byte stands for none.
    public NbtCompound readCompound() {
        int start = buf.readerIndex();
        if (buf.readByte() == 0) {
            return null;
        }
        buf.readerIndex(start);
        try {
            return NbtIo.read(new ByteBufInputStream(buf), new Budget(2097152L));
        } catch (IOException e) {
            throw new DecoderException(e);
        }
    }

    public NbtCompound readCompoundTag() {
        return readCompound();
    }

    public void writeCompound(CompoundTag tag) {
        if (tag == null) {
            buf.writeByte(0);
            return;
        }
        try {
            NbtIo.writeData(tag, new ByteBufOutputStream(buf));
        } catch (IOException e) {
            throw new EncoderException(e);
        }
    }

    public void writeCompoundTag(CompoundTag tag) {
        writeCompound(tag);
    }

    public <T extends Enum<T>> T readObject(Class<T> type) {
        return readValue(type);
    }

    public void writeObject(Enum<?> value) {
        writeValue(value);
    }

    public java.util.UUID readUuid() {
        return new java.util.UUID(buf.readLong(), buf.readLong());
    }

    public void writeUuid(java.util.UUID id) {
        buf.writeLong(id.getMostSignificantBits());
        buf.writeLong(id.getLeastSignificantBits());
    }

    public BlockPos readBlockCoord() {
        return readBlockPos();
    }

    public void writeBlockCoord(BlockPos pos) {
        writeBlockPos(pos);
    }

    public int readInteger() {
        return readVarInt();
    }

    public void writeInteger(int value) {
        writeVarInt(value);
    }

    public ItemStack readConfigStore() {
        return readItemStack();
    }

    public void writeConfigStore(ItemStack stack) {
        writeItemStack(stack);
    }
}
