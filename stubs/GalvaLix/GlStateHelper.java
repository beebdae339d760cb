// Stand-in for the game's GL state manager under another name: see GlStateManager; these are the names only this one uses.
package GalvaLix;

import org.lwjgl.opengl.GL11;

public class GlStateHelper extends GlStateManager {

    public static void Minecraft(float x, float y, float z) { translate(x, y, z); }
    public static void random(float x, float y, float z) { scale(x, y, z); }
    public static void color(float r, float g, float b) { GL11.glColor3f(r, g, b); }
    public static void setColor(float r, float g, float b) { GL11.glColor3f(r, g, b); }
    public static void setColor(float r, float g, float b, float a) { color(r, g, b, a); }
    public static void resetColorState() { resetColor(); }
    public static void setDepthFunc(int func) { depthFunc(func); }
    public static void setDepthMask(boolean flag) { depthMask(flag); }
    public static void setMatrixMode(int mode) { matrixMode(mode); }
    public static void setMode(int mode) { matrixMode(mode); }
    public static void setParam(int src, int dst) { blendFunc(src, dst); }
    public static void scale(int src, int dst) { blendFunc(src, dst); }
    public static void pushState() { pushMatrix(); }
    public static void popState() { popMatrix(); }
    public static void resetMatrix() { loadIdentity(); }
    public static void beginText() { enableBlend(); }
    public static void endText() { disableBlend(); }
    public static void clear(int mask) { GL11.glClear(mask); }
    public static void deleteTexture(int id) { GL11.glDeleteTextures(id); }
    public static void resetTexture(int id) { GL11.glBindTexture(GL11.GL_TEXTURE_2D, id); }
    public static void ortho(double l, double r, double b, double t, double n, double f) { GL11.glOrtho(l, r, b, t, n, f); }

    public static void restoreState() {
        disableBlend();
        resetColor();
    }

    public static void toggleDepth() {
        if (GL11.glIsEnabled(GL11.GL_DEPTH_TEST)) {
            disableDepth();
        } else {
            enableDepth();
        }
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int scaleValue(float value) {
        return (int) Math.ceil(value);
    }
}
