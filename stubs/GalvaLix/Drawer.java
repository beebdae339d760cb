// Stand-in for the game's GUI drawing base (Gui): rectangles, gradients, text and textured quads, drawn with real GL.
package GalvaLix;

import org.lwjgl.opengl.GL11;

public class Drawer {
    // The icons texture; the cheat client, whose colour some overlays take.
    public static final ResourceLocation icons = Textures.ICONS;
    public static final Client random = Client.instance;

    public void drawHorizontalLine(int startX, int endX, int y, int color) {
        drawRect(Math.min(startX, endX), y, Math.max(startX, endX) + 1, y + 1, color);
    }

    public void drawVerticalLine(int x, int startY, int endY, int color) {
        drawRect(x, Math.min(startY, endY) + 1, x + 1, Math.max(startY, endY), color);
    }

    public void drawIcon(float x, int y, int u, int v, int w, int h) {
        drawTexturedModalRect((int) x, y, u, v, w, h);
    }

    public static final ResourceLocation ATLAS_TEXTURE = new ResourceLocation("textures/gui/options_background.png");
    protected float zLevel;

    /**
     * Edges are used as given, so right < left or bottom < top gives a reversed quad; the game's
     * Gui.drawRect swaps them first.
     */
    public static void drawRect(int left, int top, int right, int bottom, int color) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBegin(GL11.GL_QUADS);
        color(color);
        GL11.glVertex2f(left, bottom);
        GL11.glVertex2f(right, bottom);
        GL11.glVertex2f(right, top);
        GL11.glVertex2f(left, top);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    public static void drawRect(double left, double top, double right, double bottom, int color) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        color(color);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2d(left, bottom);
        GL11.glVertex2d(right, bottom);
        GL11.glVertex2d(right, top);
        GL11.glVertex2d(left, top);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void drawRectArgbF(float left, float top, float right, float bottom, int color) {
        drawRect(left, top, right, bottom, color);
    }

    public static void drawRectColor(double left, double top, double right, double bottom, int color) {
        drawRect(left, top, right, bottom, color);
    }

    public static void drawFilledCircle(double x, double y, float radius, int color) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        color(color);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        for (int i = 0; i < 36; i++) {
            GL11.glVertex2d(x + Math.sin(Math.PI * i / 18) * radius, y + Math.cos(Math.PI * i / 18) * radius);
        }
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    static void color(int argb) {
        GL11.glColor4f((argb >> 16 & 255) / 255.0F, (argb >> 8 & 255) / 255.0F, (argb & 255) / 255.0F, (argb >>> 24) / 255.0F);
    }

    protected void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_QUADS);
        color(startColor);
        GL11.glVertex3f(right, top, zLevel);
        GL11.glVertex3f(left, top, zLevel);
        color(endColor);
        GL11.glVertex3f(left, bottom, zLevel);
        GL11.glVertex3f(right, bottom, zLevel);
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    public void drawCenteredString(FontRenderer3 font, String text, int x, int y, int color) {
        // This draws without a shadow, unlike the game's drawCenteredString, which draws with one.
        font.drawString(text, x - font.getStringWidth(text) / 2, y, color);
    }

    public void random(FontRenderer3 font, String text, int x, int y, int color) {
        drawCenteredString(font, text, x, y, color);
    }

    public void drawLabel(FontRenderer3 font, String text, int x, int y, int color) {
        drawString(font, text, x, y, color);
    }

    public void drawCentered(FontRenderer3 font, String text, int x, int y, int color) {
        drawCenteredString(font, text, x, y, color);
    }

    public void drawCenteredText(FontRenderer3 font, String text, int x, int y, int color) {
        drawCenteredString(font, text, x, y, color);
    }

    public void drawString(FontRenderer3 font, String text, int x, int y, int color) {
        // This draws without a shadow, unlike the game's Gui.drawString, which draws with one.
        font.drawString(text, x, y, color);
    }

    public void drawTexturedModalRect(int x, int y, int u, int v, int w, int h) {
        float f = 1.0F / 256.0F;
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u * f, (v + h) * f);
        GL11.glVertex3f(x, y + h, zLevel);
        GL11.glTexCoord2f((u + w) * f, (v + h) * f);
        GL11.glVertex3f(x + w, y + h, zLevel);
        GL11.glTexCoord2f((u + w) * f, v * f);
        GL11.glVertex3f(x + w, y, zLevel);
        GL11.glTexCoord2f(u * f, v * f);
        GL11.glVertex3f(x, y, zLevel);
        GL11.glEnd();
    }

    // A region of a texture of the given size, drawn at its own size.
    public static void drawAtlasRegion(int x, int y, float u, float v, int w, int h, float textureWidth, float textureHeight) {
        drawScaledAtlasRegion(x, y, u, v, w, h, w, h, textureWidth, textureHeight);
    }

    // A region of a texture of the given size, drawn stretched to width x height.
    public static void drawScaledAtlasRegion(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float textureWidth, float textureHeight) {
        float fu = 1.0F / textureWidth, fv = 1.0F / textureHeight;
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u * fu, (v + vHeight) * fv);
        GL11.glVertex3f(x, y + height, 0.0F);
        GL11.glTexCoord2f((u + uWidth) * fu, (v + vHeight) * fv);
        GL11.glVertex3f(x + width, y + height, 0.0F);
        GL11.glTexCoord2f((u + uWidth) * fu, v * fv);
        GL11.glVertex3f(x + width, y, 0.0F);
        GL11.glTexCoord2f(u * fu, v * fv);
        GL11.glVertex3f(x, y, 0.0F);
        GL11.glEnd();
    }

    public void drawTexture(int x, int y, int u, int v, int w, int h) {
        drawTexturedModalRect(x, y, u, v, w, h);
    }

    public void drawTexturedRect(int x, int y, int u, int v, int w, int h) {
        drawTexturedModalRect(x, y, u, v, w, h);
    }
}
