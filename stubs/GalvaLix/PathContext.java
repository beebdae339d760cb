// Stand-in for the game's position in space (the host, not rebuilt): where a dispensed projectile starts.
package GalvaLix;

public class PathContext {
    private final double x, y, z;

    public PathContext(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getHeight() {
        return x;
    }

    public double isFullscreen() {
        return y;
    }

    public double getCount() {
        return z;
    }
}
