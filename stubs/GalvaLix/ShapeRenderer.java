// Stand-in for the game's shape drawing helper: circle outlines and edges drawn with real GL.
package GalvaLix;

public class ShapeRenderer {

    public static void drawCircleOutlineF(float x, float y, float radius, int color) {
        DrawUtil.instance.drawCircle(x, y, radius, 1, color, 0);
    }

    public static void drawHighlightEdge(float x, float y, float radius, int color) {
        DrawUtil.instance.drawCircle(x, y, radius, 2, color, color);
    }
}
