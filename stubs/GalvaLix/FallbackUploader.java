// Stand-in for the game's anaglyph colour filter: with the option off it is never asked; the colour is kept.
package GalvaLix;

public class FallbackUploader {
    /**
     * Returns the colour unchanged, unlike the game's filter, which mixes the channels.
     */
    public static int transform(int color) {
        return color;
    }
}
