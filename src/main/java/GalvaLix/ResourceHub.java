package GalvaLix;

// The cheat client's helper for rectangles with a border, and for the light items are drawn with.
public class ResourceHub {

    // A rectangle filled with one colour, with a border of the given width in another.
    public static void drawRect(float left, float top, float right, float bottom, float borderWidth, int borderColor, int fillColor) {
        DrawUtil.instance.drawRect(left, top, right, bottom, fillColor);
        DrawUtil.instance.drawRect(left - borderWidth, top - borderWidth, right + borderWidth, top, borderColor);
        DrawUtil.instance.drawRect(left - borderWidth, bottom, right + borderWidth, bottom + borderWidth, borderColor);
        DrawUtil.instance.drawRect(left - borderWidth, top, left, bottom, borderColor);
        DrawUtil.instance.drawRect(right, top, right + borderWidth, bottom, borderColor);
    }

    // The light that items drawn on a screen are lit by.
    public static void bind() {
        org.lwjgl.opengl.GL11.glEnable(org.lwjgl.opengl.GL11.GL_LIGHTING);
    }

    public static void unbind() {
        org.lwjgl.opengl.GL11.glDisable(org.lwjgl.opengl.GL11.GL_LIGHTING);
    }
}
