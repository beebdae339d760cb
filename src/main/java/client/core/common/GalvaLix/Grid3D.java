/*
 * Stores one int per cell of a fixed-size 3D box whose corner sits at a movable world offset, with
 * -1 marking an empty cell. get translates world coordinates to array indices and remembers the
 * cell it read. A following put writes to that same cell, so put is only meaningful right after a
 * get.
 */
package client.core.common.GalvaLix;

public class Grid3D {
    private int sizeX = 18;
    private int sizeY = 128;
    private int sizeZ = 18;
    private int offsetX = 0;
    private int offsetY = 0;
    private int offsetZ = 0;
    private int[][][] data = null;
    private int[] values = null;
    private int index = 0;

    public Grid3D(int sizeX, int sizeY, int sizeZ) {
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.sizeZ = sizeZ;
        this.data = new int[this.sizeX][this.sizeY][this.sizeZ];
        this.clear();
    }

    /**
     * Every cell is reset to -1, the same value get returns for coordinates outside the box, so
     * callers cannot tell an empty cell from an out-of-range one.
     */
    public void clear() {
        for (int x = 0; x < this.sizeX; ++x) {
            int[][] cy = this.data[x];
            for (int y = 0; y < this.sizeY; ++y) {
                int[] cz = cy[y];
                for (int z = 0; z < this.sizeZ; ++z) {
                    cz[z] = -1;
                }
            }
        }
    }

    /**
     * Moving the origin wipes all cells, because stored values were indexed against the old offset
     * and would otherwise appear at shifted positions.
     */
    public void setOffset(int x, int y, int z) {
        this.offsetX = x;
        this.offsetY = y;
        this.offsetZ = z;
        this.clear();
    }

    public int get(int x, int y, int z) {
        try {
            // Remembers the looked-up cell so that put() can write to it
            this.values = this.data[x - this.offsetX][y - this.offsetY];
            this.index = z - this.offsetZ;
            return this.values[this.index];
        }
        catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            // Nulling the remembered row makes a put after a failed get throw inside put's catch,
            // so it writes nothing.
            this.values = null;
            return -1;
        }
    }

    /**
     * Writes into the cell chosen by the most recent get; before any get, values is null and the
     * write is caught and dropped.
     */
    public void put(int value) {
        try {
            this.values[this.index] = value;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
