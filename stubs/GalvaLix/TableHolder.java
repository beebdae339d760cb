// Stand-in for the game's old-format chunk data read for conversion.
package GalvaLix;

public class TableHolder {
    public final int chunkX;
    public final int chunkZ;
    public long dataVersion;
    public byte[] blocks;
    public NibbleArray data;
    public NibbleArray skyLight;
    public NibbleArray blockLight;
    public byte[] heightMap;
    public ListTag entities;
    public ListTag tileTicks;
    public ListTag liquidTicks;
    public ListTag extraData;

    public TableHolder(int chunkX, int chunkZ) {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }
}
