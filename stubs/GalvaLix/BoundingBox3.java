// Stand-in for the game's structure bounding box under its other name; every box made is one.
package GalvaLix;

public class BoundingBox3 extends BlockBox {
    public BoundingBox3(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        super(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public BoundingBox3(int minX, int minZ, int maxX, int maxZ) {
        this(minX, 1, minZ, maxX, 512, maxZ);
    }

    public BoundingBox3(int[] corners) {
        this(corners[0], corners[1], corners[2], corners[3], corners[4], corners[5]);
    }

    public static BoundingBox3 empty() {
        return new BoundingBox3(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
