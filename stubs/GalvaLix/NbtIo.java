// Stand-in for the game's NBT file reader and writer: a named root compound, raw or gzip-compressed.
package GalvaLix;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NbtIo {
    public static NbtCompound read(DataInput in, Budget budget) throws IOException {
        if (in.readByte() != 10) {
            throw new IOException("root tag must be a compound");
        }
        in.readUTF();
        NbtCompound compound = new NbtCompound();
        compound.read(in, 0, budget);
        return compound;
    }

    // Reads a stream written raw or compressed: the gzip header tells which.
    public static NbtCompound read(InputStream in) throws IOException {
        BufferedInputStream buffered = new BufferedInputStream(in);
        buffered.mark(2);
        int magic = buffered.read() | buffered.read() << 8;
        buffered.reset();
        try (DataInputStream data = new DataInputStream(magic == GZIPInputStream.GZIP_MAGIC ? new GZIPInputStream(buffered) : buffered)) {
            return read(data, Budget.EMPTY);
        }
    }

    public static NbtCompound readCompressed(InputStream in) throws IOException {
        try (DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)))) {
            return read(data, Budget.EMPTY);
        }
    }

    public static NbtCompound read(File file) throws IOException {
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream data = new DataInputStream(new FileInputStream(file))) {
            return read(data, Budget.EMPTY);
        }
    }

    public static void writeData(CompoundTag compound, DataOutput out) throws IOException {
        out.writeByte(compound.getTypeId());
        out.writeUTF("");
        compound.write(out);
    }

    public static void writeCompressed(CompoundTag compound, OutputStream out) throws IOException {
        try (DataOutputStream data = new DataOutputStream(new GZIPOutputStream(out))) {
            writeData(compound, data);
        }
    }

    public static void write(CompoundTag compound, OutputStream out) throws IOException {
        writeCompressed(compound, out);
    }

    public static void write(CompoundTag compound, File file) throws IOException {
        try (DataOutputStream data = new DataOutputStream(new FileOutputStream(file))) {
            writeData(compound, data);
        }
    }
}
