// Stand-in for the game's system clock helper.
package GalvaLix;

public class ScreenController {
    public static long getState() {
        return System.nanoTime() / 1000000L;
    }
}
