/*
 * Immutable three-component double vector for geometry: every operation builds a new Vec34 and
 * leaves the receiver unchanged. Vector and point arithmetic, rotations and segment-plane
 * intersection all funnel through the main constructor. The intersect methods return null when
 * there is no crossing, so callers must check for it.
 */
package GalvaLix;

public class Vec34 {
    public final double x, y, z;

    public Vec34(double x, double y, double z) {
        // приводим -0.0 к 0.0
        if (x == -0.0) x = 0.0;
        if (y == -0.0) y = 0.0;
        if (z == -0.0) z = 0.0;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec34(Vec3i vec) {
        // Integer components widen exactly to double.
        this(vec.getX(), vec.getY(), vec.getZ());
    }

    // вычисление вектора между двумя точками
    public Vec34 vectorTo(Vec34 other) {
        return new Vec34(other.x - x, other.y - y, other.z - z);
    }

    // нормализация вектора (приведение к единичной длине)
    public Vec34 normalize() {
        double length = MathHelper.sqrt(x * x + y * y + z * z);
        // Near-zero vectors give the zero vector instead of dividing by a tiny length; e.g.
        // (3,4,0) has length 5 and gives (0.6,0.8,0).
        return length < 0.0001D ? new Vec34(0, 0, 0) : new Vec34(x / length, y / length, z / length);
    }

    // скалярное произведение с другим вектором
    public double dot(Vec34 other) {
        return x * other.x + y * other.y + z * other.z;
    }

    // векторное произведение с другим вектором
    public Vec34 cross(Vec34 other) {
        // Right-handed order: (1,0,0) cross (0,1,0) gives (0,0,1); swapping the operands flips the
        // sign.
        return new Vec34(y * other.z - z * other.y, z * other.x - x * other.z, x * other.y - y * other.x);
    }

    // вычитание другого вектора
    public Vec34 subtract(Vec34 vec) {
        return this.subtract(vec.x, vec.y, vec.z);
    }

    // сложение с другим вектором
    public Vec34 add(Vec34 vec) {
        return this.add(vec.x, vec.y, vec.z);
    }

    // вычитание значений по координатам
    public Vec34 subtract(double x, double y, double z) {
        // Reuses add with negated components, so both paths share one constructor call.
        return this.add(-x, -y, -z);
    }

    // сложение с координатами
    public Vec34 add(double x, double y, double z) {
        return new Vec34(this.x + x, this.y + y, this.z + z);
    }

    // расстояние до другого вектора
    public double distanceTo(Vec34 vec) {
        double dx = vec.x - this.x;
        double dy = vec.y - this.y;
        double dz = vec.z - this.z;
        return MathHelper.sqrt(dx * dx + dy * dy + dz * dz);
    }

    // кв. расстояние до другого вектора
    public double distanceSquared(Vec34 vec) {
        double dx = vec.x - this.x;
        double dy = vec.y - this.y;
        double dz = vec.z - this.z;
        // Skips the square root; comparing squared distances orders points the same way distanceTo
        // would.
        return dx * dx + dy * dy + dz * dz;
    }

    // длина вектора (модуль)
    public double length() {
        return MathHelper.sqrt(x * x + y * y + z * z);
    }

    // пересечение с плоскостью по оси X
    public Vec34 intersectX(Vec34 destination, double x) {
        double dx = destination.x - this.x;
        double dy = destination.y - this.y;
        double dz = destination.z - this.z;
        // A segment nearly parallel to the plane (tiny dx) is rejected before dividing by dx.
        if (dx * dx < 1.0000000116860974E-7D) return null;
        // time is the fraction of the way from this to destination; e.g. from (0,0,0) to (10,5,0)
        // with x=4, time=0.4 and the point is (4,2,0).
        double time = (x - this.x) / dx;
        // Crossings beyond the segment's ends are rejected; with x=12 above, time=1.2 gives null.
        if (!(time >= 0.0D && time <= 1.0D)) return null;
        return new Vec34(this.x + dx * time, this.y + dy * time, this.z + dz * time);
    }

    // пересечение с плоскостью по оси Y
    public Vec34 intersectY(Vec34 destination, double y) {
        double dx = destination.x - this.x;
        double dy = destination.y - this.y;
        double dz = destination.z - this.z;
        if (dy * dy < 1.0000000116860974E-7D) return null;
        double time = (y - this.y) / dy;
        if (!(time >= 0.0D && time <= 1.0D)) return null;
        return new Vec34(this.x + dx * time, this.y + dy * time, this.z + dz * time);
    }

    // пересечение с плоскостью по оси Z
    public Vec34 intersectZ(Vec34 destination, double z) {
        double dx = destination.x - this.x;
        double dy = destination.y - this.y;
        double dz = destination.z - this.z;
        if (dz * dz < 1.0000000116860974E-7D) return null;
        double time = (z - this.z) / dz;
        if (!(time >= 0.0D && time <= 1.0D)) return null;
        return new Vec34(this.x + dx * time, this.y + dy * time, this.z + dz * time);
    }

    @Override
    public String toString() {
        // Joins x, y and z with separator text returned by StringCipher.StringDecryptor.decrypt.
        return StringCipher.StringDecryptor.decrypt("", 461135435) + x + StringCipher.StringDecryptor.decrypt("", -968490741) + y + StringCipher.StringDecryptor.decrypt("", 135039814) + z + StringCipher.StringDecryptor.decrypt("", -170112293);
    }

    // поворот вокруг оси X
    public Vec34 rotateX(float pitch) {
        float f = MathHelper.cos(pitch);
        float f1 = MathHelper.sin(pitch);
        double d0 = this.x;
        // Cosine and sine are float values widened to double, so rotated results carry float
        // precision.
        double d1 = this.y * (double) f + this.z * (double) f1;
        double d2 = this.z * (double) f - this.y * (double) f1;
        return new Vec34(d0, d1, d2);
    }

    // поворот вокруг оси Y
    public Vec34 rotateY(float yaw) {
        float f = MathHelper.cos(yaw);
        float f1 = MathHelper.sin(yaw);
        double d0 = this.x * (double) f + this.z * (double) f1;
        double d1 = this.y;
        // x and z mix while y is kept.
        double d2 = this.z * (double) f - this.x * (double) f1;
        return new Vec34(d0, d1, d2);
    }

    // масштабирование вектора
    public Vec34 scale(double factor) {
        // A negative factor also reverses the direction.
        return new Vec34(x * factor, y * factor, z * factor);
    }
}
