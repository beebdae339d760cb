package render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.nio.IntBuffer;
import java.util.ArrayList;

import GalvaLix.AnimatedSprite;
import GalvaLix.TextureMetadataSection;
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
        // A null buffer allocates the 4 by 4 level without uploading any texels.
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 4, 4, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, (IntBuffer) null);
        BufferedImage strip = new BufferedImage(2, 4, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 2; x++) {
                // Top two rows red, bottom two green: two 2 by 2 frames stacked in one strip.
                strip.setRGB(x, y, y < 2 ? 0xFFFF0000 : 0xFF00FF00);
            }
        }
        AnimatedSprite sprite = new AnimatedSprite("sprite");
        sprite.loadFromImages(new BufferedImage[] {strip}, new TextureMetadataSection(new ArrayList<>(), 0, 0, 1, false));
        sprite.setBounds(4, 4, 2, 2, false);
        // The 2 by 4 strip splits into two frames of 2 by 2.
        assertEquals(2, sprite.getFrameCount());
        assertEquals(0.5F, sprite.getU0(), 0.01F);

        // The atlas is bound again so the tick's upload goes into it.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, atlas);
        sprite.tick();

        IntBuffer read = BufferUtils.createIntBuffer(16);
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, read);
        // Texel index is row * 4 + column: (2, 2) is 10 and (3, 3) is 15, both green, while texel
        // 0 stays unwritten.
        assertEquals(0xFF00FF00, read.get(2 * 4 + 2));
        assertEquals(0xFF00FF00, read.get(3 * 4 + 3));
        assertEquals(0, read.get(0));
    }
}
