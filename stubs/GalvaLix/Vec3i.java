// Stand-in for the game's integer 3D vector (the host, not rebuilt).
package GalvaLix;

/**
 * Has no equals or hashCode, unlike the game's Vec3i: equal coordinates still differ as keys.
 */
public class Vec3i {
    private final int x, y, z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    // The dirt kind property, under the name the savanna variant reads it by.
    public static final EntryType NULL_VECTOR = EntryType.create("", StateVariant.class);
}
