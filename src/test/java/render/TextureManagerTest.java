package render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.IntBuffer;

import GalvaLix.EntryEvents;
import GalvaLix.GameClient2;
import GalvaLix.PageCache;
import GalvaLix.PixelTexture;
import GalvaLix.ResourceLocation;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

class TextureManagerTest {

    @TempDir
    File dir;

    @Test
    void bindsDynamicTextureByItsName() throws Exception {
        Gl.open();
        PageCache textures = new GameClient2(dir).getTextureManager();
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0xFF123456);
        PixelTexture texture = new PixelTexture(image);
        ResourceLocation name = textures.createKey("skin", texture);
        // Unbinding first makes the check below show that bindTexture did the bind.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);

        textures.bindTexture(name);

        assertEquals(texture.getTextureId(), GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
        IntBuffer read = BufferUtils.createIntBuffer(1);
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, read);
        // The pixel read back shows the manager bound this texture's own image.
        assertEquals(0xFF123456, read.get(0));
    }

    @Test
    void missingImageFallsBackToTheMissingTexture() throws Exception {
        Gl.open();
        PageCache textures = new GameClient2(dir).getTextureManager();
        ResourceLocation absent = new ResourceLocation("textures/absent.png");

        textures.bindTexture(absent);
        // Binding twice shows that a failed load leaves the shared empty entry in place and the
        // second call binds it too.
        textures.bindTexture(absent);

        assertSame(EntryEvents.EMPTY_ENTRY, textures.getEntry(absent));
        // The missing texture is bound in place of the absent image.
        assertEquals(EntryEvents.EMPTY_ENTRY.getTextureId(), GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
    }
}
