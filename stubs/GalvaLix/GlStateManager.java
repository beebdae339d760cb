// Stand-in for the game's GL state manager: each call goes straight to OpenGL.
package GalvaLix;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL14;

public class GlStateManager {

    public static boolean stateActive;
    private static int boundTexture;

    private static void set(int cap, boolean on) {
        if (on) {
            GL11.glEnable(cap);
        } else {
            GL11.glDisable(cap);
        }
    }

    public static void enableAlpha() { set(GL11.GL_ALPHA_TEST, true); }
    public static void disableAlpha() { set(GL11.GL_ALPHA_TEST, false); }
    public static void enableBlend() { set(GL11.GL_BLEND, true); }
    public static void disableBlend() { set(GL11.GL_BLEND, false); }
    public static void enableDepth() { set(GL11.GL_DEPTH_TEST, true); }
    public static void disableDepth() { set(GL11.GL_DEPTH_TEST, false); }
    public static void disableCullFace() { set(GL11.GL_CULL_FACE, false); }
    public static void disableCull() { set(GL11.GL_CULL_FACE, false); }
    public static void disableFog() { set(GL11.GL_FOG, false); }
    public static void disableLighting() { set(GL11.GL_LIGHTING, false); }
    public static void setLighting(boolean on) { set(GL11.GL_LIGHTING, on); }
    public static void enableRescaleNormal() { set(GL12.GL_RESCALE_NORMAL, true); }
    public static void enableTexture() { set(GL11.GL_TEXTURE_2D, true); }
    public static void disableTexture() { set(GL11.GL_TEXTURE_2D, false); }
    public static void disableTexture2D() { set(GL11.GL_TEXTURE_2D, false); }
    public static void enableDepthMask() { GL11.glDepthMask(true); }
    public static void disableDepthMask() { GL11.glDepthMask(false); }

    public static void alphaFunc(int func, float ref) { GL11.glAlphaFunc(func, ref); }
    public static void blendFunc(int src, int dst) { GL11.glBlendFunc(src, dst); }
    public static void blendFunc(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) { GL14.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha); }
    public static void blendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) { GL14.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha); }
    public static void depthFunc(int func) { GL11.glDepthFunc(func); }
    public static void depthMask(boolean flag) { GL11.glDepthMask(flag); }
    public static void colorMask(boolean r, boolean g, boolean b, boolean a) { GL11.glColorMask(r, g, b, a); }
    public static void viewport(int x, int y, int width, int height) { GL11.glViewport(x, y, width, height); }

    public static void color(float r, float g, float b, float a) { GL11.glColor4f(r, g, b, a); }
    public static void setColorRGBA(float r, float g, float b, float a) { GL11.glColor4f(r, g, b, a); }
    public static void resetColor() { GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F); }

    public static void bindTexture(int id) {
        boundTexture = id;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    }
    public static void bind(int id) { bindTexture(id); }
    public static int getBoundTexture() { return boundTexture; }
    public static int getVersion() { return boundTexture; }

    public static void matrixMode(int mode) { GL11.glMatrixMode(mode); }
    public static void loadIdentity() { GL11.glLoadIdentity(); }
    public static void pushMatrix() { GL11.glPushMatrix(); }
    public static void popMatrix() { GL11.glPopMatrix(); }
    public static void pushStates() { GL11.glPushMatrix(); }
    public static void popStates() { GL11.glPopMatrix(); }
    public static void translate(float x, float y, float z) { GL11.glTranslatef(x, y, z); }
    public static void translate(double x, double y, double z) { GL11.glTranslated(x, y, z); }
    public static void shiftTexture(float x, float y, float z) { GL11.glTranslatef(x, y, z); }
    public static void rotate(float angle, float x, float y, float z) { GL11.glRotatef(angle, x, y, z); }
    public static void setTint(float angle, float x, float y, float z) { GL11.glRotatef(angle, x, y, z); }
    public static void scale(float x, float y, float z) { GL11.glScalef(x, y, z); }
    public static void scale(double x, double y, double z) { GL11.glScaled(x, y, z); }

    public static void flush() { GL11.glFlush(); }
    public static void finish() { GL11.glFinish(); }
}
