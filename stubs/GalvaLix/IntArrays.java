// Stand-in for the game's int-array cache for generation layers: hands out arrays, which this host does not reuse.
package GalvaLix;

public class IntArrays {
    public static int[] allocate(int size) {
        return new int[size];
    }

    public static int[] create(int size) {
        return allocate(size);
    }

    public static int[] random(int size) {
        return allocate(size);
    }

    public static void warmUp() {
    }
}
