package GalvaLix;

// The cheat client's helper for rectangles with a border, and for the texture they are drawn with.
public class ResourceHub {

    // A rectangle filled with one colour, with a border of the given width in another.
    public static void drawRect(float left, float top, float right, float bottom, float borderWidth, int borderColor, int fillColor) {
        DrawUtil.instance.drawRect(left, top, right, bottom, fillColor);
        DrawUtil.instance.drawRect(left - borderWidth, top - borderWidth, right + borderWidth, top, borderColor);
        DrawUtil.instance.drawRect(left - borderWidth, bottom, right + borderWidth, bottom + borderWidth, borderColor);
        DrawUtil.instance.drawRect(left - borderWidth, top, left, bottom, borderColor);
        DrawUtil.instance.drawRect(right, top, right + borderWidth, bottom, borderColor);
    }

    public static void bind(ResourceLocation texture) {
        GameClient2.getStage().getTextureManager().bindTexture(texture);
    }

    public static void unbind() {
        org.lwjgl.opengl.GL11.glBindTexture(org.lwjgl.opengl.GL11.GL_TEXTURE_2D, 0);
    }
}
