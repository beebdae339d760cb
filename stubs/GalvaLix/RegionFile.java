// Stand-in for the game's region file: up to 32x32 chunks in one file, each stored zlib-compressed in 4 KiB sectors.
package GalvaLix;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class RegionFile {
    private static final int SECTOR = 4096;
    private final RandomAccessFile file;
    private final int[] offsets = new int[1024];

    public RegionFile(File path) {
        try {
            file = new RandomAccessFile(path, "rw");
            if (file.length() < SECTOR) {
                file.setLength(SECTOR);
            }
            file.seek(0);
            for (int i = 0; i < 1024; i++) {
                offsets[i] = file.readInt();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public synchronized boolean hasChunk(int x, int z) {
        return offsets[x + z * 32] != 0;
    }

    public synchronized DataInputStream getChunkDataInputStream(int x, int z) {
        int offset = offsets[x + z * 32];
        if (offset == 0) {
            return null;
        }
        try {
            file.seek((long) (offset >> 8) * SECTOR);
            byte[] data = new byte[file.readInt()];
            file.readFully(data);
            return new DataInputStream(new BufferedInputStream(new InflaterInputStream(new ByteArrayInputStream(data))));
        } catch (IOException e) {
            return null;
        }
    }

    public DataInputStream getChunkInputStream(int x, int z) {
        return getChunkDataInputStream(x, z);
    }

    public DataOutputStream getChunkDataOutputStream(int x, int z) {
        return new DataOutputStream(new DeflaterOutputStream(new BufferedOutput(this, x, z)));
    }

    public DataOutputStream getChunkOutputStream(int x, int z) {
        return getChunkDataOutputStream(x, z);
    }

    // Appends the chunk at the end of the file and points its header entry there.
    public synchronized void write(int x, int z, byte[] data, int length) {
        try {
            int sector = (int) ((file.length() + SECTOR - 1) / SECTOR);
            int sectors = (length + 4 + SECTOR - 1) / SECTOR;
            file.seek((long) sector * SECTOR);
            // Unlike the game's format, no compression-type byte follows the length and no
            // timestamp sector is kept, so the game's region files do not read here.
            file.writeInt(length);
            file.write(data, 0, length);
            file.setLength((long) (sector + sectors) * SECTOR);
            offsets[x + z * 32] = sector << 8 | Math.min(sectors, 255);
            file.seek((x + z * 32) * 4L);
            file.writeInt(offsets[x + z * 32]);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void close() throws IOException {
        file.close();
    }
}
