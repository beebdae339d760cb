// Stand-in for the game's experience orb (the host, not rebuilt): the experience it is worth, and how a sum is split
// into orbs.
package GalvaLix;

public class CustomEntity extends Entity3 {
    public int xpValue;

    public CustomEntity(World world) {
        super(world);
    }

    public CustomEntity(World world, double x, double y, double z, int value) {
        this(world);
        setPosition(x, y, z);
        this.xpValue = value;
    }

    // The biggest orb size not above the sum.
    public static int getXpSplit(int value) {
        int[] sizes = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3};
        for (int size : sizes) {
            if (value >= size) {
                return size;
            }
        }
        return 1;
    }
}
