// Stand-in for the graphics mod's configuration under another name: see Utils.
package GalvaLix;

import java.io.IOException;
import java.io.InputStream;

import org.lwjgl.opengl.GL11;

public class Util extends Config {

    // The GL version, major and minor.
    public static class Version {
        public final int major, minor;

        Version(int major, int minor) {
            this.major = major;
            this.minor = minor;
        }
    }

    // The custom sky option is on.
    public static boolean isDepthEnabled() {
        return true;
    }

    public static InputStream openResource(ResourceLocation location) throws IOException {
        return openResource(getResourceManager(), location);
    }

    public static Version getVersionInfo() {
        String[] parts = GL11.glGetString(GL11.GL_VERSION).split("[. ]");
        return new Version(parseIntOr(parts[0], 1), parts.length > 1 ? parseIntOr(parts[1], 0) : 0);
    }
}
