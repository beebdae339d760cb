// Stand-in for the game's texture utilities under the name the download texture uses: see EntryEvents.
package GalvaLix;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

public class FallbackUploader extends EntryEvents {
    public static void upload(int id, BufferedImage image) {
        uploadImage(id, image);
    }

    public static BufferedImage decode(InputStream in) throws IOException {
        return readImage(in);
// Stand-in for the game's anaglyph colour filter: with the option off it is never asked; the colour is kept.
package GalvaLix;

public class FallbackUploader {
    public static int transform(int color) {
        return color;
    }
}
