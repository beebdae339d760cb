// Stand-in for the game's world renderer: the entity being drawn just now, and the outline box it draws for debugging.
package GalvaLix;

import org.lwjgl.opengl.GL11;

public class BoxCache {

    public Entity3 eventListener;

    // Draws the box's twelve edges as lines in the given colour.
    public static void renderCube(BoundingBox box, int r, int g, int b, int a) {
        double[] x = {box.minX, box.maxX}, y = {box.minY, box.maxY}, z = {box.minZ, box.maxZ};
        GL11.glColor4ub((byte) r, (byte) g, (byte) b, (byte) a);
        GL11.glBegin(GL11.GL_LINES);
        for (int i = 0; i < 4; i++) {
            int u = i & 1, v = i >> 1;
            GL11.glVertex3d(x[0], y[u], z[v]);
            GL11.glVertex3d(x[1], y[u], z[v]);
            GL11.glVertex3d(x[u], y[0], z[v]);
            GL11.glVertex3d(x[u], y[1], z[v]);
            GL11.glVertex3d(x[u], y[v], z[0]);
            GL11.glVertex3d(x[u], y[v], z[1]);
        }
        GL11.glEnd();
    }
}
