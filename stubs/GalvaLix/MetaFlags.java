// Stand-in for the game's potion item's metadata test (the host, not rebuilt): the splash bit.
package GalvaLix;

public class MetaFlags {
    public static boolean hasHighFlag(int meta) {
        return (meta & 16384) != 0;
    }
}
