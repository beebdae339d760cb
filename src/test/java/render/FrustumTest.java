package render;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GalvaLix.AxisBox;
import GalvaLix.BoundingBox;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

class FrustumTest {

    @Test
    void keepsBoxesInFrontOfTheCameraOnly() throws Exception {
        Gl.open();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GLU.gluPerspective(70.0F, 1.0F, 0.05F, 100.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        AxisBox frustum = new AxisBox();
        // The camera is at x 10, z 10 looking down negative z: z 4..5 is ahead, z 15..16 behind,
        // and x 40..41 is outside the 70 degree field.
        frustum.moveTo(10, 0, 10);

        assertTrue(frustum.isValidTarget(new BoundingBox(9.5, -0.5, 4, 10.5, 0.5, 5)));
        assertFalse(frustum.isValidTarget(new BoundingBox(9.5, -0.5, 15, 10.5, 0.5, 16)));
        assertFalse(frustum.isValidTarget(new BoundingBox(40, -0.5, 4, 41, 0.5, 5)));
    }
}
