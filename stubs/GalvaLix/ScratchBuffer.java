// Stand-in for the game's framebuffer (GalvaLix.framebuffer.ConfigLoader is its other name, as the base): a colour
// texture of its size and a framebuffer object that draws into it, both made when first used.
package GalvaLix;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;

public class ScratchBuffer extends GalvaLix.framebuffer.ConfigLoader {
    public int textureWidth, textureHeight;
    private int framebufferObject;

    /**
     * The depth flag is ignored and no depth buffer is made; the game's framebuffer attaches one
     * when depth is asked for.
     */
    public ScratchBuffer(int width, int height, boolean depth) {
        super(width, height);
    }

    public void setSize(int width, int height) {
        this.width = textureWidth = width;
        this.height = textureHeight = height;
        if (listener == 0) {
            listener = GL11.glGenTextures();
        }
        if (framebufferObject == 0) {
            framebufferObject = EXTFramebufferObject.glGenFramebuffersEXT();
        }
        bindTexture();
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
        EXTFramebufferObject.glBindFramebufferEXT(EXTFramebufferObject.GL_FRAMEBUFFER_EXT, framebufferObject);
        EXTFramebufferObject.glFramebufferTexture2DEXT(EXTFramebufferObject.GL_FRAMEBUFFER_EXT, EXTFramebufferObject.GL_COLOR_ATTACHMENT0_EXT, GL11.GL_TEXTURE_2D, listener, 0);
        unbind();
        unbindTexture();
    }

    public void copyFrame(int width, int height) {
        super.copyFrame(width, height);
        textureWidth = width;
        textureHeight = height;
    }

    // Draws into this framebuffer from now on, over all of it if asked.
    public void setScratchFlag(boolean viewport) {
        if (framebufferObject == 0) {
            setSize(width, height);
        }
        EXTFramebufferObject.glBindFramebufferEXT(EXTFramebufferObject.GL_FRAMEBUFFER_EXT, framebufferObject);
        if (viewport) {
            GL11.glViewport(0, 0, width, height);
        }
    }

    public void unbind() {
        EXTFramebufferObject.glBindFramebufferEXT(EXTFramebufferObject.GL_FRAMEBUFFER_EXT, 0);
    }

    public void bindTexture() {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, listener);
    }

    public void unbindTexture() {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
    }
}
