// Stand-in for the game's query of the largest texture the GL driver takes.
package GalvaLix;

import org.lwjgl.opengl.GL11;

public class TextureLimits {

    public static int getInitTime() {
        return GL11.glGetInteger(GL11.GL_MAX_TEXTURE_SIZE);
    }
}
