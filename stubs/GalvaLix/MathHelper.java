// Stand-in for the game's maths helper: the integer rounding its callers use.
package GalvaLix;

public class MathHelper {
    public static int floor(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }
}
