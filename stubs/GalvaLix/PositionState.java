// Stand-in for the game's world border: centre, size (set at once; the stand-in does not animate it), damage and warnings.
package GalvaLix;

public class PositionState implements Holder {
    private final java.util.List<PacketListener> listeners = new java.util.ArrayList<>();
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
        for (PacketListener l : listeners) {
            l.applyScale(this, size);
        }
    }

    public void animate(double from, double to, long millis) {
        diameter = to;
        for (PacketListener l : listeners) {
            l.applyRange(this, from, to, millis);
        }
    }

    public long getTicks() {
        // Always 0, since the size is set at once; the game gives the time left of a size change.
        return 0L;
    }

    public void setXZ(double x, double z) {
        centerX = x;
        centerZ = z;
        for (PacketListener l : listeners) {
            l.applyPair(this, x, z);
        }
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
        for (PacketListener l : listeners) {
            l.applyValue(this, distance);
        }
    }

    public double getRotation() {
        return damageAmount;
    }

    public void setRotation(double amount) {
        damageAmount = amount;
        for (PacketListener l : listeners) {
            l.applyAmount(this, amount);
        }
    }

    public int getCount() {
        return warningTime;
    }

    public void setCount(int seconds) {
        warningTime = seconds;
        for (PacketListener l : listeners) {
            l.applyIndex(this, seconds);
        }
    }

    public int getInterval() {
        return warningDistance;
    }

    public void setInterval(int blocks) {
        warningDistance = blocks;
        for (PacketListener l : listeners) {
            l.applyCount(this, blocks);
        }
    }

    public void addListener(PacketListener listener) {
        listeners.add(listener);
    }

    // The changes a listener hands on, under the names it hands them on by.
    public void applyScale(double size) {
        setValue(size);
    }

    public void applyRange(double from, double to, long time) {
        animate(from, to, time);
    }

    public void applyPair(double x, double z) {
        setXZ(x, z);
    }

    public void applyIndex(int warningTime) {
        setCount(warningTime);
    }

    public void applyCount(int warningDistance) {
        setInterval(warningDistance);
    }

    public void applyAmount(double damageAmount) {
        setRotation(damageAmount);
    }

    public void applyValue(double damageBuffer) {
        setDistance(damageBuffer);
    }
}
