// Stand-in for the graphics mod's configuration helpers under this name (logging, GL versions): see Utils.
package GalvaLix;

import org.lwjgl.opengl.GL11;

public class DisplayHelper extends Utils {

    public static void logMessage(String text) {
        log(text);
    }

    public static void logError(String text) {
        warn(text);
    }

    // The GL or GLSL version as "major.minor" digits joined, e.g. 120; with no context, 0.
    public static int getVersionNumber() {
        return getGlVersion().number;
    }

    public static Version getGlVersion() {
        return new Version(GL11.GL_VERSION);
    }

    public static Version getGlslVersion() {
        return new Version(0x8B8C);
    }

    public static class Version {
        final int number;

        Version(int name) {
            String text = !org.lwjgl.opengl.Display.isCreated() ? null : GL11.glGetString(name);
            String[] parts = text == null ? new String[0] : text.trim().split("[. ]");
            this.number = parts.length < 2 ? 0 : parseIntOr(parts[0], 0) * 100 + parseIntOr(parts[1], 0) * (parts[1].length() < 2 ? 10 : 1);
        }

        public String getPrefix() {
            return String.valueOf(number);
        }
    }
}
