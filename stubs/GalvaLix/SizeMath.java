// Stand-in for the game's stitcher size helper: a size rounded up to a whole number of blocks of the mip level.
package GalvaLix;

public class SizeMath {

    public static int levelSize(int size, int level) {
        return (size >> level) + ((size & (1 << level) - 1) == 0 ? 0 : 1) << level;
    }
}
