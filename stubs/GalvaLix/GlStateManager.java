// Stand-in for the game's GL state manager: each call goes straight to OpenGL.
package GalvaLix;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL14;

public class GlStateManager {

    public static boolean stateActive;
    private static final RenderDefaults alphaState = new RenderDefaults();
    private static final GeneratorSettings blendState = new GeneratorSettings();
    private static final RenderConstants cullState = new RenderConstants();
    private static final SharedState textureState = new SharedState();

    private static void set(int cap, boolean on) {
        if (on) {
            GL11.glEnable(cap);
        } else {
            GL11.glDisable(cap);
        }
    }

    public static void enableAlpha() { alphaState.stateObject.setState(true); }
    public static void disableAlpha() { alphaState.stateObject.setState(false); }
    public static void enableBlend() { blendState.buffer.setState(true); }
    public static void disableBlend() { blendState.buffer.setState(false); }
    /**
     * These call GL every time; the game's manager skips a call that matches its cached state.
     */
    public static void enableDepth() { set(GL11.GL_DEPTH_TEST, true); }
    public static void disableDepth() { set(GL11.GL_DEPTH_TEST, false); }
    public static void disableCullFace() { cullState.buffer.setState(false); }
    public static void disableCull() { cullState.buffer.setState(false); }
    public static void enableCull() { cullState.buffer.setState(true); }
    public static void disableFog() { set(GL11.GL_FOG, false); }
    public static void disableLighting() { set(GL11.GL_LIGHTING, false); }
    public static void setLighting(boolean on) { set(GL11.GL_LIGHTING, on); }
    public static void enableRescaleNormal() { set(GL12.GL_RESCALE_NORMAL, true); }
    public static void enableTexture() { textureState.buffer.setState(true); }
    public static void disableTexture() { textureState.buffer.setState(false); }
    public static void disableTexture2D() { textureState.buffer.setState(false); }
    public static void enableDepthMask() { GL11.glDepthMask(true); }
    public static void disableDepthMask() { GL11.glDepthMask(false); }

    public static void alphaFunc(int func, float ref) {
        alphaState.compareFunc = func;
        alphaState.refValue = ref;
        GL11.glAlphaFunc(func, ref);
    }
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

    /**
     * Always binds, and keeps one id for all texture units; the game's manager skips a repeated
     * bind and tracks each unit.
     */
    public static void bindTexture(int id) {
        textureState.counter = id;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
    }
    public static void bind(int id) { bindTexture(id); }
    public static int getBoundTexture() { return textureState.counter; }
    public static int getVersion() { return textureState.counter; }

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
