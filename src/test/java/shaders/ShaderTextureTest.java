package shaders;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import GalvaLix.GameClient2;
import wellevia.client.RenderHelper;
import wellevia.client.ShaderTexture;

import java.awt.image.BufferedImage;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import render.Gl;

// A texture of the selected shader pack is read from the pack and uploaded to the GL; its metadata (the same file, as
// file names decode to "") is no JSON, so it is sharp and repeated.
class ShaderTextureTest {
    @TempDir
    Path dir;

    @Test
    void packTextureIsUploaded() throws Exception {
        // A current GL context must exist before any texture is created or read back.
        Gl.window();
        new GameClient2(dir.toFile());
        Files.createDirectories(dir.resolve("pack"));
        BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        // The last pixel has half alpha, so a load that dropped or premultiplied alpha would not
        // read back equal.
        int[] pixels = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0x80FFFFFF};
        image.setRGB(0, 0, 2, 2, pixels, 0, 2);
        ImageIO.write(image, "png", dir.resolve("pack/noise.png").toFile());
        RenderHelper.init();
        RenderHelper.selectPack("pack");

        ShaderTexture texture = new ShaderTexture("noise.png");
        texture.load(null);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.getTextureId());
        IntBuffer read = BufferUtils.createIntBuffer(4);
        // BGRA with the reversed 8-8-8-8 type packs each texel into one int laid out as ARGB,
        // matching the image's ints.
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, read);
        int[] back = new int[4];
        read.get(back);
        assertArrayEquals(pixels, back);
        assertEquals(GL11.GL_NEAREST, GL11.glGetTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER));
        assertEquals(GL11.GL_REPEAT, GL11.glGetTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S));
    }
}
