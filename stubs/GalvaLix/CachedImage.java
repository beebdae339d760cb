// Stand-in for the game's downloadable texture under the name the download thread gives it: an address, a cache file,
// an image buffer, and the image once it has come (read from the cache file when that is there).
package GalvaLix;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CachedImage {
    private static final Logger LOGGER = LogManager.getLogger();
    private final String url;
    private final File file;
    private final ImageTransform buffer;
    private BufferedImage image;
    public boolean downloading;

    public CachedImage(String url, File file, ImageTransform buffer) {
        this.url = url;
        this.file = file;
        this.buffer = buffer;
    }

    public void setImage(BufferedImage image) {
        this.image = image;
    }

    static Logger getLogger() {
        return LOGGER;
    }

    static String getUrl(CachedImage texture) {
        return texture.url;
    }

    static File getFile(CachedImage texture) {
        return texture.file;
    }

    static ImageTransform getImage(CachedImage texture) {
        return texture.buffer;
    }

    static BufferedImage getDownloadState(CachedImage texture) {
        return texture.image;
    }

    static boolean isCacheValid(CachedImage texture) {
        return texture.file != null && texture.file.isFile();
    }

    static void markUsed(CachedImage texture) {
        try {
            texture.setImage(ImageIO.read(texture.file));
            texture.downloading = texture.image != null;
        } catch (IOException e) {
            LOGGER.error(e);
        }
    }
}
