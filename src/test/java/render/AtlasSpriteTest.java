package render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.nio.IntBuffer;
import java.util.ArrayList;

import GalvaLix.AnimatedSprite;
import GalvaLix.Facing;
import GalvaLix.TextureMetadataSection;
import GalvaLix.UvSprite;
import base.client.core.GalvaLix.CallSiteResult;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

class AtlasSpriteTest {

    @Test
    void animatedSpriteUploadsNextFrameIntoAtlas() throws Exception {
        Gl.open();
        GalvaLix.EntryEvents.allocate(); // the texture utilities are set up before any atlas, as in the game
        int atlas = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, atlas);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 4, 4, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, (IntBuffer) null);
        BufferedImage strip = new BufferedImage(2, 4, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 2; x++) {
                strip.setRGB(x, y, y < 2 ? 0xFFFF0000 : 0xFF00FF00);
            }
        }
        AnimatedSprite sprite = new AnimatedSprite("sprite");
        sprite.loadFromImages(new BufferedImage[] {strip}, new TextureMetadataSection(new ArrayList<>(), 0, 0, 1, false));
        sprite.setBounds(4, 4, 2, 2, false);
        assertEquals(2, sprite.getFrameCount());
        assertEquals(0.5F, sprite.getU0(), 0.01F);

        GL11.glBindTexture(GL11.GL_TEXTURE_2D, atlas);
        sprite.tick();

        IntBuffer read = BufferUtils.createIntBuffer(16);
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, read);
        assertEquals(0xFF00FF00, read.get(2 * 4 + 2));
        assertEquals(0xFF00FF00, read.get(3 * 4 + 3));
        assertEquals(0, read.get(0));
    }

    // A north face retextured onto another sprite: its east corner (x 1) takes the sprite's left edge, as seen from the north.
    @Test
    void retexturedNorthFaceIsNotMirrored() {
        AnimatedSprite sprite = new AnimatedSprite("sprite");
        sprite.setWidth(16);
        sprite.setHeight(16);
        sprite.setBounds(32, 16, 0, 0, false);
        float[][] corners = {{1, 1, 0}, {1, 0, 0}, {0, 0, 0}, {0, 1, 0}};
        int[] quad = new int[28];
        for (int i = 0; i < 4; i++) {
            for (int k = 0; k < 3; k++) {
                quad[i * 7 + k] = Float.floatToRawIntBits(corners[i][k]);
            }
        }
        int[] frames = new UvSprite(new CallSiteResult(quad, 0, Facing.NORTH), sprite).getFrames();
        assertEquals(sprite.getU0(), Float.intBitsToFloat(frames[4]), 1.0E-4F);
        assertEquals(sprite.getU1(), Float.intBitsToFloat(frames[2 * 7 + 4]), 1.0E-4F);
    }
}
