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
    public static final DynamicTexture EMPTY_ENTRY, fallback;

    static {
        for (int i = 0; i < 256; i++) {
            MISSING_PIXELS[i] = (i / 16 < 8) == (i % 16 < 8) ? 0xFFF800F8 : 0xFF000000;
        }
        EMPTY_ENTRY = fallback = new DynamicTexture(16, 16);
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

    public static int allocateTexture() {
        return allocate();
    }

    public static void uploadTextureData(int id, int mipLevels, int width, int height) {
        allocateTexture(id, mipLevels, width, height);
    }

    public static void deleteTexture(int id) {
        release(id);
    }

    // Each mip level halves the one before, averaging four pixels.
    public static int[][] generateMipmap(int levels, int width, int[][] frame) {
        int[][] mips = new int[levels + 1][];
        mips[0] = frame[0];
        for (int level = 1; level <= levels && mips[level - 1] != null; level++) {
            int w = width >> level;
            int[] prev = mips[level - 1];
            int[] next = new int[prev.length / 4];
            for (int i = 0; i < next.length && w > 0; i++) {
                int x = i % w * 2, y = i / w * 2, pw = w * 2;
                // A plain average of each byte of the four pixels, unlike the game, which blends
                // the colour bytes along a gamma curve.
                next[i] = blend(prev[y * pw + x], prev[y * pw + x + 1], prev[(y + 1) * pw + x], prev[(y + 1) * pw + x + 1]);
            }
            mips[level] = next;
        }
        return mips;
    }

    private static int blend(int a, int b, int c, int d) {
        int out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            out |= (((a >>> shift & 255) + (b >>> shift & 255) + (c >>> shift & 255) + (d >>> shift & 255)) / 4) << shift;
        }
        return out;
    }

    // Writes each mip level of a sprite into the bound texture at the sprite's place.
    public static void uploadFrame(int[][] levels, int width, int height, int x, int y, boolean blur, boolean clamp) {
        // blur and clamp are ignored here; the game sets each level's filtering and edge wrapping
        // from them.
        for (int level = 0; level < levels.length && levels[level] != null; level++) {
            int w = width >> level, h = height >> level;
            IntBuffer buffer = BufferUtils.createIntBuffer(w * h);
            buffer.put(levels[level], 0, w * h).flip();
            GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, level, x >> level, y >> level, w, h, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
        }
    }

    public static void uploadSprite(int[][] levels, int width, int height, int x, int y, boolean blur, boolean clamp) {
        uploadFrame(levels, width, height, x, y, blur, clamp);
    }

    // Writes each mip level of the texture to "<name>_<level>.png".
    public static void writeFile(String name, int id, int mipLevels, int width, int height) {
        bindTexture(id);
        for (int level = 0; level <= mipLevels; level++) {
            int w = width >> level, h = height >> level;
            IntBuffer buffer = BufferUtils.createIntBuffer(w * h);
            GL11.glGetTexImage(GL11.GL_TEXTURE_2D, level, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
            int[] pixels = new int[w * h];
            buffer.get(pixels);
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            image.setRGB(0, 0, w, h, pixels, 0, w);
            try {
                ImageIO.write(image, "png", new java.io.File(name + "_" + level + ".png"));
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    // Gives the texture the image's size and pixels, filtered smooth or sharp, clamped at its edges or repeated.
    public static void register(int id, BufferedImage image, boolean blur, boolean clamp) {
        uploadImage(id, image);
        int filter = blur ? GL11.GL_LINEAR : GL11.GL_NEAREST, wrap = clamp ? GL12.GL_CLAMP_TO_EDGE : GL11.GL_REPEAT;
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrap);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrap);
    }

    public static BufferedImage decodeImage(InputStream in) throws IOException {
        return readImage(in);
    }

    public static void uploadImage(int id, BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        allocateTexture(id, 0, w, h);
        register(id, image.getRGB(0, 0, w, h, null, 0, w), w, h);
    }
}
