// Stand-in for the graphics mod's custom colours (the host, not rebuilt): with no custom colour set, a colour stays as given.
package GalvaLix;

public class ColorSettings {
    public static int colorAt(int index, int colour) {
        return colour;
    }
}
