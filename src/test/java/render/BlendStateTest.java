package render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import GalvaLix.BlendState;
import org.lwjgl.opengl.GL11;
import org.junit.jupiter.api.Test;

// A shader program's blend state: the default is opaque, one with its own factors blends with them.
class BlendStateTest {

    @Test
    void factorsBlendAndTheDefaultIsOpaque() throws Exception {
        Gl.open();
        new BlendState().apply();
        assertEquals(false, GL11.glIsEnabled(GL11.GL_BLEND));

        new BlendState(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 32774).apply();
        assertEquals(true, GL11.glIsEnabled(GL11.GL_BLEND));
        assertEquals(GL11.GL_SRC_ALPHA, GL11.glGetInteger(GL11.GL_BLEND_SRC));

        new BlendState(GL11.GL_ONE, GL11.GL_ONE, 32774).apply();
        new BlendState(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 32774).apply();
        assertEquals(GL11.GL_SRC_ALPHA, GL11.glGetInteger(GL11.GL_BLEND_SRC));
        GL11.glDisable(GL11.GL_BLEND);
    }
}
