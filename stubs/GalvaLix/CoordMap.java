// Stand-in for the game's section nibble array: one 4-bit value for each block of a 16x16x16 section.
package GalvaLix;

public class CoordMap {
    private final byte[] data = new byte[2048];

    public void set(int x, int y, int z, int value) {
        int i = y << 8 | z << 4 | x;
        int shift = (i & 1) << 2;
        data[i >> 1] = (byte) (data[i >> 1] & ~(15 << shift) | (value & 15) << shift);
    }

    public byte[] toArray() {
        return data;
    }
}
