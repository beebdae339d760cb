// Stand-in for the game's structure bounding box: integer corners.
package GalvaLix;

public class BlockBox {
    public int minX, minY, minZ, maxX, maxY, maxZ;
}
