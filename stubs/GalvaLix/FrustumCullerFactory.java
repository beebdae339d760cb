// Stand-in for the game's view frustum taken from the current GL matrices: the six clipping planes of projection x model-view.
package GalvaLix;

import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class FrustumCullerFactory {

    public static FrustumCuller random() {
        FrustumCuller culler = new FrustumCuller();
        FloatBuffer buffer = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, buffer);
        buffer.get(culler.projectionMatrix);
        buffer.clear();
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, buffer);
        buffer.get(culler.modelViewMatrix);
        float[] p = culler.projectionMatrix, m = culler.modelViewMatrix, c = culler.clipMatrix;
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                c[col * 4 + row] = m[col * 4] * p[row] + m[col * 4 + 1] * p[4 + row] + m[col * 4 + 2] * p[8 + row] + m[col * 4 + 3] * p[12 + row];
            }
        }
        for (int i = 0; i < 6; i++) {
            int axis = i / 2;
            float sign = i % 2 == 0 ? -1.0F : 1.0F;
            float[] plane = culler.frustumPlanes[i];
            for (int k = 0; k < 4; k++) {
                plane[k] = c[k * 4 + 3] + sign * c[k * 4 + axis];
            }
            float length = (float) Math.sqrt(plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2]);
            for (int k = 0; k < 4; k++) {
                plane[k] /= length;
            }
        }
        return culler;
    }
}
