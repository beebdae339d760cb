/*
 * Provides a texture whose pixels come from a local image file or, failing that, from a URL
 * fetched on a background daemon thread. load reads the file when it exists and applies the
 * optional transform. If the file is missing or unreadable, load starts a download thread instead.
 * The decoded image waits in a field and is uploaded only when getTextureId is next called. The
 * public ready flag stays null until a file read or download attempt finishes, then records
 * whether an image is held.
 */
package client.core.render.GalvaLix;

import GalvaLix.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ImageDownloadHelper extends ImageResponse {
   private static final Logger LOGGER = LogManager.getLogger();
   /**
    * Shared by all instances to number download thread names; incrementAndGet makes the first
    * thread's suffix 1.
    */
   private static final AtomicInteger threadCounter = new AtomicInteger(0);
   private final File imageFile;
   private final String url;
   private final ImageTransform transform;
   private BufferedImage image;
   private Thread loaderThread;
   /**
    * Set on the first upload so applyIfReady uploads at most once; setImage never clears it.
    */
   private boolean applied;
    private static final String EMPTY_STRING = "";

    /**
     * Null means no read or download has finished yet; true or false afterwards.
     */
    public Boolean ready = null;
    public boolean useProxy = false;

   public ImageDownloadHelper(File file, String url, ResourceLocation location, ImageTransform transform) {
      super(location);
      this.imageFile = file;
      this.url = url;
      this.transform = transform;
   }

   // Uploads the loaded image once, releasing the default texture first.
   private void applyIfReady() {
      if (!this.applied && this.image != null) {
         this.applied = true;
         if (DefaultTexture != null) {
            releaseDefaultTexture();
         }

         FallbackUploader.upload(super.getTextureId(), this.image);
      }

   }

   @Override
   public int getTextureId() {
      // Doing the upload here keeps it on the thread asking for the texture id, not on the
      // download thread.
      this.applyIfReady();
      return super.getTextureId();
   }

   public void setImage(BufferedImage image) {
      this.image = image;
      if (this.transform != null) {
         this.transform.invalidate();
      }
       ready = this.image != null;
   }

   @Override
   public void load(ResourceLoader2 textureManagerIn) throws IOException {
      // The parent load runs only while no image is held and a default texture exists.
      if (this.image == null && DefaultTexture != null) {
         super.load(textureManagerIn);
      }

      // A started thread blocks any further file read or download; a successful file read leaves
      // loaderThread null, so a later load reads the file again.
      if (this.loaderThread == null) {
         if (this.imageFile != null && this.imageFile.isFile()) {
            LOGGER.debug(EncodedStrings.decode("", 1218367002), this.imageFile);

            try {
               this.image = ImageIO.read(this.imageFile);
               if (this.transform != null) {
                  this.setImage(this.transform.transform(this.image));
               }

                 ready = this.image != null;
            } catch (IOException e) {
               LOGGER.error(EncodedStrings.decode("", -69407357) + this.imageFile, e);
               this.startDownload();
            }
         } else {
            this.startDownload();
         }
      }

   }

   protected void startDownload() {
      this.loaderThread = new ImageDownloadThread(this, EncodedStrings.decode("", -725965815) + threadCounter.incrementAndGet());
      // Daemon status keeps a pending download from holding the JVM open at exit.
      this.loaderThread.setDaemon(true);
      this.loaderThread.start();
   }

   private boolean isProxyUrl() {
       if (!this.useProxy)
       {
           return false;
       }
      Proxy proxy = GameClient2.maxPriority().getProxy();
      // An HTTP-type proxy always yields false; with a DIRECT or SOCKS proxy the answer depends
      // only on the URL prefix.
      return proxy.type() != Proxy.Type.DIRECT && proxy.type() != Proxy.Type.SOCKS ? false : this.url.startsWith(EncodedStrings.decode("", 822632920));
   }

   private void download() {
      BufferedImage downloaded;
      try {
         HttpResponse response = ByteDecoder.execute(ByteDecoder.openConnection(this.url, GameClient2.maxPriority().getProxy()));
          // Integer division keeps only the status class: 404 / 100 is 4, so the method returns
          // without setting an image, but finally still updates ready.
          if (response.getStatusCode() / 100 != 2) {
              return;
          }
          byte[] data = response.getBody();
         ByteArrayInputStream stream = new ByteArrayInputStream(data);
         if (this.imageFile != null) {
            // Writing the bytes to the file first means a later load finds them on disk.
            FileUtils.copyInputStreamToFile(stream, this.imageFile);
            downloaded = ImageIO.read(this.imageFile);
         } else {
            downloaded = FallbackUploader.decode(stream);
         }

         if (this.transform != null) {
            downloaded = this.transform.transform(downloaded);
         }

         this.setImage(downloaded);
         return;
      } catch (Exception e) {
         LOGGER.error(EncodedStrings.decode("", -358231220) + e.getClass().getName() + EncodedStrings.decode("", -1907397583) + e.getMessage());
      } finally {
          // Runs after success, the early status return and any caught exception alike.
          ready = this.image != null;
      }

   }

    static Logger getLogger() {
        return LOGGER;
    }

    /**
     * These static accessors let other classes in this package reach the private fields and
     * methods.
     */
    static String getUrl(ImageDownloadHelper imageDownloadHelper) {
        return imageDownloadHelper.url;
    }

    static File getImageFile(ImageDownloadHelper imageDownloadHelper) {
        return imageDownloadHelper.imageFile;
    }

    static boolean isProxyAllowed(ImageDownloadHelper imageDownloadHelper) {
        return imageDownloadHelper.isProxyUrl();
    }

    static void performDownload(ImageDownloadHelper imageDownloadHelper) {
        imageDownloadHelper.download();
    }

    static BufferedImage getImage(ImageDownloadHelper imageDownloadHelper) {
        return imageDownloadHelper.image;
    }

    static ImageTransform getTransform(ImageDownloadHelper imageDownloadHelper) {
        return imageDownloadHelper.transform;
    }
}
