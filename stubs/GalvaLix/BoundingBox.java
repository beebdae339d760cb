// Stand-in for the game's axis-aligned box (the host, not rebuilt): two corners.
package GalvaLix;

public class BoundingBox {
    public BoundingBox offset(double x, double y, double z) {
        return snapshot(x, y, z);
    }
    // The mean edge length.
    public double getViewDistance() {
        return (maxX - minX + maxY - minY + maxZ - minZ) / 3.0;
    }

    // Stretched by the motion in its direction.
    public BoundingBox add(double x, double y, double z) {
        return new BoundingBox(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0), maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
    }

    public BoundingBox expand(double x, double y, double z) {
        return index(x, y, z);
    }

    public __.u1008.ufeuff__.GalvaLix.EntityType rayTrace(Vec34 from, Vec34 to) {
        Vec34 at = random(from, to);
        // This stub always reports the up face, unlike the game's box, which gives the face the
        // line enters.
        return at == null ? null : new __.u1008.ufeuff__.GalvaLix.EntityType(at, Facing.UP);
    }
    public BoundingBox index(double x, double y, double z) {
        return new BoundingBox(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public BoundingBox snapshot(double x, double y, double z) {
        return new BoundingBox(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
    }

    // Where the line between the two points first enters the box; null when it misses.
    public Vec34 random(Vec34 from, Vec34 to) {
        double enter = 0, leave = 1;
        double[] start = {from.x, from.y, from.z}, step = {to.x - from.x, to.y - from.y, to.z - from.z};
        double[] min = {minX, minY, minZ}, max = {maxX, maxY, maxZ};
        for (int i = 0; i < 3; i++) {
            if (step[i] == 0) {
                if (start[i] < min[i] || start[i] > max[i]) {
                    return null;
                }
                continue;
            }
            double t1 = (min[i] - start[i]) / step[i], t2 = (max[i] - start[i]) / step[i];
            enter = Math.max(enter, Math.min(t1, t2));
            leave = Math.min(leave, Math.max(t1, t2));
        }
        return enter > leave ? null : new Vec34(from.x + step[0] * enter, from.y + step[1] * enter, from.z + step[2] * enter);
    }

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

    public BoundingBox inflate(double x, double y, double z) {
        return index(x, y, z);
    }

    public double getMinX() {
        return minX;
    }

    public double getMinY() {
        return minY;
    }

    public double getMinZ() {
        return minZ;
    }

    public double getMaxX() {
        return maxX;
    }

    public double getMaxY() {
        return maxY;
    }

    public double getMaxZ() {
        return maxZ;
    }

    public static BoundingBox create(double x1, double y1, double z1, double x2, double y2, double z2) {
        return of(x1, y1, z1, x2, y2, z2);
    }

    public BoundingBox grow(double x, double y, double z) {
        return expand(x, y, z);
    }
}
