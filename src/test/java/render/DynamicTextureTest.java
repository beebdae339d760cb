package render;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.awt.image.BufferedImage;
import java.nio.IntBuffer;

import GalvaLix.DynamicTexture;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

class DynamicTextureTest {

    @Test
    void uploadsImagePixels() throws Exception {
        Gl.open();
        // The last pixel is half transparent, so a lost or altered alpha would show in the
        // comparison.
        int[] argb = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0x80FFFFFF};
        BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 2, 2, argb, 0, 2);
        DynamicTexture texture = new DynamicTexture(image);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.getTextureId());
        IntBuffer read = BufferUtils.createIntBuffer(4);
        // BGRA with 8_8_8_8_REV reads each texel back as one ARGB int, the same layout as the
        // array.
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, read);
        int[] back = new int[4];
        read.get(back);
        assertArrayEquals(argb, back);
    }
}
