// Stand-in for the game's OpenGL helper: texture units and multi-texture coordinates.
package GalvaLix;

import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GLContext;

public class BufferOps {

    public static int baseOffset = GL13.GL_TEXTURE0;
    public static int lightmapTexUnit = GL13.GL_TEXTURE1;
    public static int TEXTURE_LIGHTMAP = GL13.GL_TEXTURE1;

    public static void setPointerOffset(int unit) {
        // This stub always uses the GL13 calls, where the game falls back to ARB multitexture
        // without them.
        GL13.glClientActiveTexture(unit);
    }

    public static void setLightmapTextureCoords(int unit, float u, float v) {
        GL13.glMultiTexCoord2f(unit, u, v);
    }

    public static void setTexCoords(int unit, float u, float v) {
        GL13.glMultiTexCoord2f(unit, u, v);
    }

    public static boolean isTextureCapture() {
        return GLContext.getCapabilities().OpenGL30;
    }
}
