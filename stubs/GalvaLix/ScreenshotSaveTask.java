// Stand-in for the game's screenshot writer: the frame's pixels (read bottom-up) saved as the next free dated PNG.
package GalvaLix;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.imageio.ImageIO;
import org.apache.logging.log4j.LogManager;

public class ScreenshotSaveTask implements Runnable {
    private final int width;
    private final int height;
    private final int[] pixels;
    private final File directory;

    /**
     * gameDirectory and saved go unused; the game's writer also reports the saved file in chat.
     */
    public ScreenshotSaveTask(int width, int height, int[] pixels, File directory, File gameDirectory, boolean saved) {
        this.width = width;
        this.height = height;
        this.pixels = pixels.clone();
        this.directory = directory;
    }

    public void run() {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            image.setRGB(0, height - 1 - y, width, 1, pixels, y * width, width);
        }
        directory.mkdirs();
        String date = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date());
        File file = new File(directory, date + ".png");
        for (int i = 2; file.exists(); i++) {
            file = new File(directory, date + "_" + i + ".png");
        }
        try {
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            LogManager.getLogger().warn("Couldn't save screenshot", e);
        }
    }
}
