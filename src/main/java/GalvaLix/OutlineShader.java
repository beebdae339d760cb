package GalvaLix;

import org.lwjgl.opengl.GL11;

// The cheat client's box drawing helper: filled and outlined boxes in the world, with real GL.
public class OutlineShader {

    public static OutlineShader instance = new OutlineShader();

    public int withAlpha(int color, float alpha) {
        return DrawUtil.instance.withAlpha(color, alpha);
    }

    public int getColor(int color, float alpha) {
        return withAlpha(color, alpha);
    }

    public void drawFilled(BoundingBox box) {
        drawFilledBox(box);
    }

    public void render(BoundingBox box) {
        drawOutline(box);
    }

    public void renderFilled(BoundingBox box) {
        drawFilledBox(box);
    }

    public void setColor(int color) {
        DrawUtil.color(color);
    }

    public void drawFilledBox(BoundingBox box) {
        GL11.glBegin(GL11.GL_QUADS);
        for (double[] face : faces(box)) {
            for (int i = 0; i < 12; i += 3) {
                GL11.glVertex3d(face[i], face[i + 1], face[i + 2]);
            }
        }
        GL11.glEnd();
    }

    public void drawOutline(BoundingBox box) {
        for (double[] face : faces(box)) {
            GL11.glBegin(GL11.GL_LINE_LOOP);
            for (int i = 0; i < 12; i += 3) {
                GL11.glVertex3d(face[i], face[i + 1], face[i + 2]);
            }
            GL11.glEnd();
        }
    }

    // The outline passes: the shape is drawn filled, then as lines in the outline colour.
    public void beginFirstPass() {
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glPolygonMode(GL11.GL_FRONT_AND_BACK, GL11.GL_FILL);
    }

    public void beginSecondPass() {
        GL11.glPolygonMode(GL11.GL_FRONT_AND_BACK, GL11.GL_LINE);
    }

    public void beginThirdPass() {
        GL11.glPolygonMode(GL11.GL_FRONT_AND_BACK, GL11.GL_POINT);
    }

    public void beginFourthPass() {
        GL11.glPolygonMode(GL11.GL_FRONT_AND_BACK, GL11.GL_LINE);
    }

    public void beginColorPass() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public void begin() {
        beginFirstPass();
    }

    public void startPass() {
        beginFirstPass();
    }

    public void flushBatch() {
        beginSecondPass();
    }

    public void endBatch() {
        beginThirdPass();
    }

    public void finish() {
        beginFourthPass();
    }

    public void restore() {
        endOutline();
    }

    public void drawBox(float left, float top, float right, float bottom, float borderWidth, int borderColor, int fillColor) {
        ResourceHub.drawRect(left, top, right, bottom, borderWidth, borderColor, fillColor);
    }

    public void random(BoundingBox box) {
        drawOutline(box);
    }

    public void value(BoundingBox box) {
        drawFilledBox(box);
    }

    public void drawBox(BoundingBox box) {
        drawFilledBox(box);
    }

    public void drawBoxOutline(BoundingBox box) {
        drawOutline(box);
    }

    public void endOutline() {
        GL11.glPolygonMode(GL11.GL_FRONT_AND_BACK, GL11.GL_FILL);
        GL11.glPopAttrib();
    }

    // The box's six faces, four corners each.
    private static double[][] faces(BoundingBox b) {
        return new double[][] {
                {b.minX, b.minY, b.minZ, b.maxX, b.minY, b.minZ, b.maxX, b.minY, b.maxZ, b.minX, b.minY, b.maxZ},
                {b.minX, b.maxY, b.minZ, b.minX, b.maxY, b.maxZ, b.maxX, b.maxY, b.maxZ, b.maxX, b.maxY, b.minZ},
                {b.minX, b.minY, b.minZ, b.minX, b.maxY, b.minZ, b.maxX, b.maxY, b.minZ, b.maxX, b.minY, b.minZ},
                {b.minX, b.minY, b.maxZ, b.maxX, b.minY, b.maxZ, b.maxX, b.maxY, b.maxZ, b.minX, b.maxY, b.maxZ},
                {b.minX, b.minY, b.minZ, b.minX, b.minY, b.maxZ, b.minX, b.maxY, b.maxZ, b.minX, b.maxY, b.minZ},
                {b.maxX, b.minY, b.minZ, b.maxX, b.maxY, b.minZ, b.maxX, b.maxY, b.maxZ, b.maxX, b.minY, b.maxZ}};
    }
}
