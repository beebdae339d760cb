// Stand-in for the graphics mod's snow layer drawn over blocks beside snow (off here): no block gets one.
package GalvaLix;

public class RenderFilter {
    public static boolean shouldRender(Tickable world, BlockState block, BlockState3 state, BlockPos pos) {
        return false;
    }

    public static ItemSource getSource() {
        return null;
    }

    public static BlockState3 getContext() {
        return null;
    }
}
