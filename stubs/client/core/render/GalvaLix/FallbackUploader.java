// Stand-in for the game's texture utilities under the name the download texture uses: see GalvaLix.EntryEvents.
package client.core.render.GalvaLix;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

class FallbackUploader extends GalvaLix.EntryEvents {
    static void upload(int id, BufferedImage image) {
        uploadImage(id, image);
    }

    static BufferedImage decode(InputStream in) throws IOException {
        return readImage(in);
    }
}
