// Stand-in for the game's axis-aligned box (the host, not rebuilt): two corners.
package GalvaLix;

public class BoundingBox {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public BoundingBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    public static BoundingBox of(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new BoundingBox(x1, y1, z1, x2, y2, z2);
    }

    public boolean intersects(BoundingBox other) {
        return other.maxX > this.minX && other.minX < this.maxX && other.maxY > this.minY && other.minY < this.maxY
                && other.maxZ > this.minZ && other.minZ < this.maxZ;
    }
}
