// Stand-in for the graphics mod's configuration helpers (the callers also name it Config, GameInfo, RenderConfig...).
package GalvaLix;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.Display;

public class Utils {

    private static final Logger LOG = LogManager.getLogger();

    // No shader pack is loaded in this build.
    public static boolean isShaderFlagSet() {
        return false;
    }

    // Random mob textures are off.
    public static boolean isVsync() {
        return false;
    }

    public static void logMessage(String message) {
        LOG.info(message);
    }

    public static String getBuildInfo() {
        return GL11.glGetString(GL11.GL_VERSION);
    }

    public static void checkGlError(String where) {
        int error = Display.isCreated() ? GL11.glGetError() : 0;
        if (error != 0) {
            LOG.error(where + ": GL error " + error);
        }
    }

    public static PixelTexture ensureTexture(PixelTexture texture) {
        return texture;
    }

    public static PixelTexture resolveTexture(PixelTexture texture) {
        return texture;
    }
}
