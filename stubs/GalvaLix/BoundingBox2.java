// Stand-in for the game's axis-aligned box under the name block collision code uses.
package GalvaLix;

public class BoundingBox2 extends BoundingBox {
    public BoundingBox2(double x1, double y1, double z1, double x2, double y2, double z2) {
        super(x1, y1, z1, x2, y2, z2);
    }
}
