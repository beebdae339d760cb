// Stand-in for the game's shape drawing helper: circle outlines and edges drawn with real GL.
package GalvaLix;

public class ShapeRenderer extends Drawer {
    public static final ResourceLocation ICONS = Textures.ICONS;
    // The statistics icons (slot frames, sort arrows).
    public static final ResourceLocation keyTwo = new ResourceLocation("textures/gui/container/stats_icons.png");

    public static void drawIconRegion(int x, int y, int u, int v, int w, int h, float textureWidth, float textureHeight) {
        drawAtlasRegion(x, y, u, v, w, h, textureWidth, textureHeight);
    }


    public static void drawCircleOutlineF(float x, float y, float radius, int color) {
        DrawUtil.instance.drawCircle(x, y, radius, 1, color, 0);
    }

    public static void drawHighlightEdge(float x, float y, float radius, int color) {
        DrawUtil.instance.drawCircle(x, y, radius, 2, color, color);
    }
}
