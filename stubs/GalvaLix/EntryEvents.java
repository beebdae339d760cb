// Stand-in for the game's texture utilities: GL texture ids, uploads and image reading.
package GalvaLix;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class EntryEvents {

    public static final int[] MISSING_PIXELS = new int[256];
    public static final DynamicTexture EMPTY_ENTRY;

    static {
        for (int i = 0; i < 256; i++) {
            MISSING_PIXELS[i] = (i / 16 < 8) == (i % 16 < 8) ? 0xFFF800F8 : 0xFF000000;
        }
        EMPTY_ENTRY = new DynamicTexture(16, 16);
        System.arraycopy(MISSING_PIXELS, 0, EMPTY_ENTRY.getIndex(), 0, 256);
        EMPTY_ENTRY.upload();
    }

    public static int allocate() {
        return GL11.glGenTextures();
    }

    public static void release(int id) {
        GL11.glDeleteTextures(id);
    }

    public static void dispatchEvent(int id) {
        release(id);
    }

    public static void bindTexture(int id) {
        GlStateManager.bindTexture(id);
    }

    public static void fireEvent(int id) {
        bindTexture(id);
    }

    public static BufferedImage readImage(InputStream in) throws IOException {
        try {
            return ImageIO.read(in);
        } finally {
            in.close();
        }
    }

    // Gives the texture storage of the given size.
    public static void register(int id, int width, int height) {
        allocateTexture(id, 0, width, height);
    }

    // Uploads ARGB pixels into the texture.
    public static void register(int id, int[] pixels, int width, int height) {
        bindTexture(id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        IntBuffer buffer = BufferUtils.createIntBuffer(width * height);
        buffer.put(pixels, 0, width * height).flip();
        GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, width, height, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
    }

    public static void allocateTexture(int id, int mipLevels, int width, int height) {
        bindTexture(id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL12.GL_TEXTURE_MAX_LEVEL, mipLevels);
        for (int level = 0; level <= mipLevels; level++) {
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, level, GL11.GL_RGBA, width >> level, height >> level, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, (IntBuffer) null);
        }
    }

    public static void uploadImage(int id, BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        allocateTexture(id, 0, w, h);
        register(id, image.getRGB(0, 0, w, h, null, 0, w), w, h);
    }
}
