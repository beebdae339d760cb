// Stand-in for the game's world border: centre, size (set at once; the stand-in does not animate it), damage and warnings.
package GalvaLix;

public class PositionState {
    private double centerX;
    private double centerZ;
    private double diameter = 6.0E7;
    private double damageBuffer = 5.0;
    private double damageAmount = 0.2;
    private int warningTime = 15;
    private int warningDistance = 5;

    public double getX() {
        return diameter;
    }

    public double getY() {
        return diameter;
    }

    public void setValue(double size) {
        diameter = size;
    }

    public void animate(double from, double to, long millis) {
        diameter = to;
    }

    public long getTicks() {
        return 0L;
    }

    public void setXZ(double x, double z) {
        centerX = x;
        centerZ = z;
    }

    public double getCenterX() {
        return centerX;
    }

    public double getCenterZ() {
        return centerZ;
    }

    public double getDistance() {
        return damageBuffer;
    }

    public void setDistance(double distance) {
        damageBuffer = distance;
    }

    public double getRotation() {
        return damageAmount;
    }

    public void setRotation(double amount) {
        damageAmount = amount;
    }

    public int getCount() {
        return warningTime;
    }

    public void setCount(int seconds) {
        warningTime = seconds;
    }

    public int getInterval() {
        return warningDistance;
    }

    public void setInterval(int blocks) {
        warningDistance = blocks;
    }
}
