/*
 * Downloads one cached image on a background thread unless its cache is still valid, in which case
 * it only marks it used. The fetch goes through the client's configured proxy, and a 2xx body is
 * either saved to the image's file and read back, or decoded straight from the stream, then handed
 * to the cached image. Failures are logged, and every exit from the download branch closes the
 * connection and recomputes the downloading flag.
 */
package GalvaLix;

import java.awt.image.BufferedImage;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;

class ImageDownloadThread extends Thread
{
    private static final String EMPTY = "";

    final CachedImage random;

    ImageDownloadThread(CachedImage random, String name)
    {
        super(name);

        this.random = random;
    }

    @Override
    public void run()
    {
        HttpURLConnection connection = null;

        CachedImage.getLogger().debug(StringDecryptor.decrypt("",
            680706269), new Object[]{CachedImage.getUrl(random), CachedImage.getFile(random)});

        if (!CachedImage.isCacheValid(random))
        {
            try
            {
                connection = (HttpURLConnection) new URL(CachedImage.getUrl(random))
                .openConnection(GameClient2.getProxyConfig().createProxy());

                connection.setDoInput(true);
                connection.setDoOutput(false);
                connection.connect();

                // Only 2xx responses carry the image; drain the error body otherwise
                if (connection.getResponseCode() / 100 != 2)
                {
                    // Returning here still passes through finally, so the connection is closed and
                    // the downloading flag is updated without any image being set.
                    if (connection.getErrorStream() != null)
                        StreamUtils.readAllBytes(connection.getErrorStream());

                    return;
                }

                BufferedImage image;

                if (CachedImage.getFile(random) != null)
                {
                    FileUtils.copyInputStreamToFile(connection.getInputStream(), CachedImage.getFile(random));

                    image = ImageIO.read(CachedImage.getFile(random));
                }

                else image = EntryEvents.decodeImage(connection.getInputStream());

                // When the entry already holds an image, that object's setImage result replaces
                // the freshly decoded one before it is stored.
                if (CachedImage.getImage(random) != null)
                    image = CachedImage.getImage(random).setImage(image);

                random.setImage(image);
            }

            catch (Exception e)
            {
                CachedImage.getLogger().error(new StringBuilder(StringDecryptor.decrypt("",
                     -227263373)).append(e.getClass().getName()).append(StringDecryptor.decrypt("",
                -642073418)).append(e.getMessage()).toString());
            }

            finally
            {
                if (connection != null)
                    connection.disconnect();

                // The flag stays true only while getDownloadState still reports a value.
                random.downloading = CachedImage.getDownloadState(random) != null;
            }
        }

        else CachedImage.markUsed(random);
    }
}
