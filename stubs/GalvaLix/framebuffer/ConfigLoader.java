// Stand-in for the game's framebuffer under the name the screenshot code uses (GalvaLix.ConfigLoader loads properties):
// its size and colour texture. The game draws into it; here the drawn frame is copied into it when asked.
package GalvaLix.framebuffer;

import org.lwjgl.opengl.GL11;

public class ConfigLoader {
    public int width;
    public int height;
    public int listener;

    public ConfigLoader(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void copyFrame(int width, int height) {
        this.width = width;
        this.height = height;
        if (listener == 0) {
            listener = GL11.glGenTextures();
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, listener);
        GL11.glCopyTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, 0, 0, width, height, 0);
    }
}
