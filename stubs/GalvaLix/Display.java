// Stand-in for the graphics mod's record of the GL driver: vendor, renderer, extensions.
package GalvaLix;

import org.lwjgl.opengl.GL11;

public class Display {
    // Whether the graphics mod's custom colours are on: no resource pack here gives any.
    public static boolean isAlphaEnabled() {
        return false;
    }

    public static String glVendor;
    public static String glRenderer;

    public static String[] getExtensions() {
        String text = !org.lwjgl.opengl.Display.isCreated() ? null : GL11.glGetString(GL11.GL_EXTENSIONS);
        return text == null ? new String[0] : text.trim().split(" +");
    }
}
