// Stand-in for the graphics mod's texture helpers: binding, image scaling, power-of-two checks, the animated special sprites.
package GalvaLix;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class HandlerRegistry {

    public static AnimatedSprite PRIMARY_HANDLER, SECONDARY_HANDLER, TERTIARY_HANDLER, QUATERNARY_HANDLER, QUINARY_HANDLER,
            SENARY_HANDLER, SEPTENARY_HANDLER, BLANK_HANDLER, MISSING_HANDLER;

    public static void bindTexture(int id) {
        GlStateManager.bindTexture(id);
    }

    public static void resetBinding() {
        GlStateManager.bindTexture(0);
    }

    public static boolean isPowerOfTwo(int value) {
        return value > 0 && (value & value - 1) == 0;
    }

    // Scales the image to the given width, keeping its proportions.
    public static BufferedImage resizeImage(BufferedImage image, int width) {
        int height = image.getHeight() * width / image.getWidth();
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        g.drawImage(image, 0, 0, width, height, null);
        g.dispose();
        return scaled;
    }

    // Scales a square sprite up to at least the given size.
    public static BufferedImage scale(BufferedImage image, int minSize) {
        return image.getWidth() >= minSize ? image : resizeImage(image, minSize);
    }

    // The folder of a resource path, with its closing slash.
    public static String normalize(String path) {
        int i = path.lastIndexOf('/');
        return i < 0 ? "" : path.substring(0, i + 1);
    }

    // A path written relative ("./name") made absolute against the folder.
    public static String resolve(String path, String folder) {
        return path.startsWith("./") ? folder + path.substring(2) : path;
    }

    public static CacheEntry getEntry(ResourceLocation location) {
        return Minecraft.instance.getTextureManager().getEntry(location);
    }

    // The texture loaded under the location, loading it first if it is not yet.
    public static CacheEntry loadEntry(ResourceLocation location) {
        PageCache textures = Minecraft.instance.getTextureManager();
        if (textures.getEntry(location) == null) {
            textures.loadEntry(location, new ImageResponse(location));
        }
        return textures.getEntry(location);
    }

    /**
     * Ignores the suffix and decodes the whole image; the mod picks a reader by suffix and reads
     * only the size.
     */
    public static Dimension readDimension(InputStream in, String suffix) throws IOException {
        BufferedImage image = ImageIO.read(in);
        return image == null ? null : new Dimension(image.getWidth(), image.getHeight());
    }
}
