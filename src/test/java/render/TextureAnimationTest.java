package render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.IntBuffer;
import java.util.Properties;

import GalvaLix.AnimatedTexture;
import GalvaLix.GameClient2;
import GalvaLix.PixelTexture;
import GalvaLix.ResourceLocation;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

class TextureAnimationTest {

    @TempDir
    File dir;

    @Test
    void uploadsTheNextFrameIntoItsSheet() throws Exception {
        Gl.open();
        GameClient2 game = new GameClient2(dir);
        // A 2x1 sheet, so the read back below holds exactly two texels.
        ResourceLocation sheet = game.getTextureManager().createKey("sheet", new PixelTexture(new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB)));
        byte[] frames = {(byte) 255, 0, 0, (byte) 255, 0, (byte) 255, 0, (byte) 255};
        AnimatedTexture animation = new AnimatedTexture("water", frames, "anim", sheet, 1, 0, 1, 1, new Properties(), 1);

        // upload returns true when it wrote a frame into the sheet.
        assertTrue(animation.upload());

        IntBuffer read = BufferUtils.createIntBuffer(2);
        // Reads the sheet, still bound after upload.
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, read);
        // Pixel 0 stays empty and pixel 1 takes the frame, so only the animation's area of the
        // sheet changes.
        assertEquals(0, read.get(0));
        assertEquals(0xFF00FF00, read.get(1));
    }
}
