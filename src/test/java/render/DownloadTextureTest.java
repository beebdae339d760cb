package render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import GalvaLix.ImageTransform;
import client.core.render.GalvaLix.ImageDownloadHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.GL11;

// A downloadable texture whose image is in its cache file takes it from there, reworked by its image buffer, and
// uploads it when first bound.
class DownloadTextureTest {

    @TempDir
    File dir;

    @Test
    void takesTheCachedImageThroughItsBufferAndUploadsIt() throws Exception {
        Gl.open();
        File cache = new File(dir, "skin");
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_ARGB), "png", cache);
        // The buffer doubles both sides, so the 8x4 cached image should arrive as 16x8; the sizes
        // checked below show it ran.
        ImageTransform doubled = new ImageTransform() {
            public BufferedImage transform(BufferedImage image) {
                return new BufferedImage(image.getWidth() * 2, image.getHeight() * 2, BufferedImage.TYPE_INT_ARGB);
            }

            public void invalidate() {
            }
        };
        ImageDownloadHelper texture = new ImageDownloadHelper(cache, "http://127.0.0.1/skin.png", null, doubled);

        // load marks the texture ready; the upload is checked through the size of the bound
        // texture.
        texture.load(null);
        assertTrue(texture.ready);
        // The size queries below read whatever is bound, so this texture's id must be bound first.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.getTextureId());

        assertEquals(16, GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH));
        assertEquals(8, GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_HEIGHT));
    }
}
