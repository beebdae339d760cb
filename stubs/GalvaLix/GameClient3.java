// Stand-in for the game's in-game overlay (the host, not rebuilt): its rectangle fill.
package GalvaLix;

public class GameClient3 {
    public static void fill(int left, int top, int right, int bottom, int color) {
        Drawer.drawRect(left, top, right, bottom, color);
    }
}
