// Stand-in for the graphics mod's custom colours option as the sign renderer reads it (off).
package GalvaLix;

public class GlDisplay {
    public static boolean isAlphaEnabled() {
        return false;
    }
}
