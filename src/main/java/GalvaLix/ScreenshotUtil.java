/*
 * Reads the current pixels, from the ConfigLoader's texture or from the framebuffer, into an int
 * array. It then starts a ScreenshotSaveTask thread to write them out and returns a chat message
 * at once. The shorter overloads pass a null folder name and the static buffers to the full
 * capture method.
 */
package GalvaLix;

import GalvaLix.chat.ChatComponent;
import GalvaLix.framebuffer.ConfigLoader;

import java.io.File;
import java.nio.IntBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class ScreenshotUtil {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat(StringDecryptor.decrypt("", 1278901827));
    private static IntBuffer pixelBuffer;
    private static int[] pixels;

    public static ChatComponent capture(File gameDirectory, int width, int height, ConfigLoader configLoader) {
        return ScreenshotUtil.capture(gameDirectory, null, width, height, configLoader);
    }

    public static ChatComponent capture(File gameDirectory, String folderName, int width, int height, ConfigLoader configLoader) {
        return ScreenshotUtil.capture(gameDirectory, folderName, width, height, configLoader, pixelBuffer, pixels);
    }

    // Returns the first date-based file in the folder that does not exist yet.
    private static File nextFile(File folder) {
        String dateString = DATE_FORMAT.format(new Date()).toString();
        // The first try adds one fixed suffix, and later tries add another string plus the index.
        // The loop stops at the first name that does not exist.
        int index = 1;
        while (true) {
            File file = new File(folder, new StringBuilder(String.valueOf(dateString)).append(index == 1 ? StringDecryptor.decrypt("", 586854371) : new StringBuilder(StringDecryptor.decrypt("", 219175981)).append(index).toString()).append(StringDecryptor.decrypt("", -1926394207)).toString());
            if (!file.exists()) {
                return file;
            }
            ++index;
        }
    }

    // Reads the current pixels and hands them to a background task for saving.
    public static ChatComponent capture(File gameDirectory, String folderName, int width, int height, ConfigLoader configLoader, IntBuffer intBuffer, int[] ints) {
        File screenshotDir = new File(GameClient2.getStage().gameDirectory, StringDecryptor.decrypt("", 1187793029));
        // The result of mkdir is not checked, so a folder that already exists does no harm.
        screenshotDir.mkdir();
        // In texture mode the size comes from the ConfigLoader, not from the arguments.
        if (BufferOps.isTextureCapture()) {
            width = configLoader.width;
            height = configLoader.height;
        }
        int pixelCount = width * height;
        // A new buffer and array are made only when none is given or the buffer holds fewer than
        // width × height ints; 1920 × 1080 needs 2,073,600.
        if (intBuffer == null || intBuffer.capacity() < pixelCount) {
            intBuffer = BufferUtils.createIntBuffer(pixelCount);
            ints = new int[pixelCount];
        }
        GL11.glPixelStorei(3333, 1);
        GL11.glPixelStorei(3317, 1);
        // clear resets the position so the read fills the buffer from the start.
        intBuffer.clear();
        if (BufferOps.isTextureCapture()) {
            GlStateManager.bind(configLoader.listener);
            GL11.glGetTexImage((int)3553, (int)0, (int)32993, (int)33639, (IntBuffer)intBuffer);
        } else {
            GL11.glReadPixels((int)0, (int)0, (int)width, (int)height, (int)32993, (int)33639, (IntBuffer)intBuffer);
        }
        boolean saved = true;
        // The pixels are copied into the plain array before the thread starts, and the saving task
        // is given only that array.
        intBuffer.get(ints);
        // The thread is started and not joined, so the file may not exist yet when this method
        // returns.
        new Thread(new ScreenshotSaveTask(width, height, ints, GameClient2.getStage().getScreenshotDir(), new File(GameClient2.getStage().gameDirectory, StringDecryptor.decrypt("", -2049391824)), saved)).start();
        if (!saved) return new TextNode(new StringBuilder(String.valueOf(ChatPrefix.CLIENT.text)).append(StringDecryptor.decrypt("", -709267371)).toString());
        return new TextNode(new StringBuilder(String.valueOf(ChatPrefix.CLIENT.text)).append(StringDecryptor.decrypt("", -1595860979)).toString());
    }
}
