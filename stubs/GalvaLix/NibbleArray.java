// Stand-in for the game's old-format nibble array: one 4-bit value per block, indexed x, z, then y.
package GalvaLix;

public class NibbleArray {
    private final byte[] data;
    private final int depthBits;
    private final int depthBitsPlusFour;

    public NibbleArray(byte[] data, int depthBits) {
        this.data = data;
        this.depthBits = depthBits;
        this.depthBitsPlusFour = depthBits + 4;
    }

    public int readNibble(int x, int y, int z) {
        int i = x << depthBitsPlusFour | z << depthBits | y;
        int b = data[i >> 1];
        return (i & 1) == 0 ? b & 15 : b >> 4 & 15;
    }
}
