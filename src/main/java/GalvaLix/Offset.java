/*
 * Holds a mutable three-component double offset, with every component starting at zero.
 */
package GalvaLix;

public class Offset {
    public double x;
    public double y;
    public double z = 0.0;

    public Offset() {
        this.y = 0.0;
        this.x = 0.0;
    }
}
