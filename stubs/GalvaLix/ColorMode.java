// Stand-in for the game's 3D anaglyph option (off).
package GalvaLix;

public class ColorMode {
    public static boolean active;
}
