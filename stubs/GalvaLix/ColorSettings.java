// Stand-in for the graphics mod's custom colours (the host, not rebuilt): with no custom colour set, a colour stays as given.
package GalvaLix;

public class ColorSettings {
    // A custom colour for a quad of a block (none here).
    public static int resolveIndex(base.client.core.GalvaLix.CallSiteResult quad, BlockState block, Tickable world, BlockPos pos, Context context) {
        return -1;
    }

    public static int colorAt(int index, int colour) {
        return colour;
    }
}
