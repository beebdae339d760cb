// Stand-in for the game's GL state manager under another name: see GlStateManager; these are the names only the blend modes use.
package GalvaLix;

public class GlStateUtil extends GlStateManager {

    public static void initDisplay() { disableAlpha(); }
    public static void resetDisplayState() { enableBlend(); }
    public static void createDisplay() { enableAlpha(); }
    public static void getExtensions() { disableBlend(); }
    public static void flushState() { enableTexture(); }
    public static void setBlendFunc(int src, int dst) { blendFunc(src, dst); }
    public static void setColor(float r, float g, float b, float a) { color(r, g, b, a); }
}
