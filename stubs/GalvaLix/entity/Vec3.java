// Stand-in for the game's rotations value (the host, not rebuilt), under a name that the game's health packet
// (GalvaLix.Vec3) also has: three angles, as watched entity data.
package GalvaLix.entity;

public class Vec3 {
    private final float x, y, z;

    public Vec3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getZ() {
        return this.z;
    }

    public boolean equals(Object other) {
        return other instanceof Vec3 && ((Vec3) other).x == this.x && ((Vec3) other).y == this.y && ((Vec3) other).z == this.z;
    }

    public int hashCode() {
        return Float.hashCode(this.x) * 31 * 31 + Float.hashCode(this.y) * 31 + Float.hashCode(this.z);
    }
}
