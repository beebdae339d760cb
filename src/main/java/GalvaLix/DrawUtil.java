package GalvaLix;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

// The cheat client's draw helper: rectangles, circles and images with real GL, and the time the last frame took.
public class DrawUtil {

    public static DrawUtil instance = new DrawUtil();
    public float deltaTime, speed, scale;
    private long lastFrame = System.nanoTime();

    // Called once a frame: how long, in seconds, the frame before took.
    public void update() {
        long now = System.nanoTime();
        deltaTime = speed = scale = (now - lastFrame) / 1.0E9F;
        lastFrame = now;
    }

    public void drawRect(double left, double top, double right, double bottom, int color) {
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

    public void def() {
    }

    public void begin() {
    }

    public void prepare() {
    }

    public void drawCircleOutlineSmooth(double left, double top, double right, double bottom, int color) {
        drawRect(left, top, right, bottom, color);
    }

    public void fillGradient(float left, float top, float right, float bottom, int startColor, int endColor) {
        drawGradientRect(left, top, right - left, bottom - top, startColor, endColor);
    }

    public void drawRectColor(double left, double top, double right, double bottom, int color) {
        drawRect(left, top, right, bottom, color);
    }

    public void drawRectColorF(float left, float top, float right, float bottom, int color) {
        drawRect(left, top, right, bottom, color);
    }

    public void drawRectArgbF(float left, float top, float right, float bottom, int color) {
        drawRect(left, top, right, bottom, color);
    }

    public void drawGradientRect(double x, double y, double width, double height, int startColor, int endColor) {
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBegin(GL11.GL_QUADS);
        color(startColor);
        GL11.glVertex2d(x + width, y);
        GL11.glVertex2d(x, y);
        color(endColor);
        GL11.glVertex2d(x, y + height);
        GL11.glVertex2d(x + width, y + height);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_FLAT);
    }

    public void drawTexture(ResourceLocation texture, int x, int y, int width, int height) {
        GameClient2.getStage().getTextureManager().bindTexture(texture);
        drawBoundTexture(x, y, width, height);
    }

    public void bindTexture(ResourceLocation texture, int x, int y, int width, int height) {
        drawTexture(texture, x, y, width, height);
    }

    public void drawRectClosing(float left, float top, float right, float bottom, int color) {
        drawRect(left, top, right, bottom, color);
    }

    public double animate(double current, double target, double speed) {
        return lerp(current, target, speed);
    }

    // Moves current towards target by speed units a second.
    public double lerp(double current, double target, double speed) {
        double step = speed * deltaTime;
        return Math.abs(target - current) <= step ? target : current + Math.signum(target - current) * step;
    }

    // A dot of the particle background: a filled circle of the radius in the colour.
    public void spawn(int x, int y, float radius, int lineWidth, int color) {
        drawCircle(x, y, radius, lineWidth, color, color);
    }

    // A filled circle, with an outline of the given width in the outline colour.
    public void drawCircle(double x, double y, float radius, int lineWidth, int outlineColor, int fillColor) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        color(fillColor);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        circle(x, y, radius);
        GL11.glEnd();
        color(outlineColor);
        GL11.glLineWidth(lineWidth);
        GL11.glBegin(GL11.GL_LINE_LOOP);
        circle(x, y, radius);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    private static void circle(double x, double y, float radius) {
        for (int i = 0; i < 36; i++) {
            double angle = Math.PI * 2 * i / 36;
            GL11.glVertex2d(x + Math.sin(angle) * radius, y + Math.cos(angle) * radius);
        }
    }

    public void drawImage(ImageLocation image, int x, int y, int width, int height) {
        drawTexture(image, x, y, width, height);
    }

    private void drawBoundTexture(int x, int y, int width, int height) {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0, 0);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(0, 1);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f(1, 1);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f(1, 0);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
    }

    public int withAlpha(Color color, float alpha) {
        return withAlpha(color.getRGB(), alpha);
    }

    public int withAlpha(int color, float alpha) {
        return (int) (alpha * 255) << 24 | color & 0xFFFFFF;
    }

    static void color(int argb) {
        GL11.glColor4f((argb >> 16 & 255) / 255.0F, (argb >> 8 & 255) / 255.0F, (argb & 255) / 255.0F, (argb >>> 24) / 255.0F);
    }
}
