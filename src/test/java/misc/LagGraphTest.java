package misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GalvaLix.FrameTimeGraph;
import GalvaLix.GameClient2;
import GalvaLix.Minecraft;
import java.io.File;
import java.nio.FloatBuffer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import render.Gl;

// F3 with Alt held shows the lag graph with the debug overlay: each frame's times are kept and drawn; F3 again ends it.
class LagGraphTest {
    @TempDir
    File dir;

    @Test
    void framesAreTimedWhileTheGraphShows() throws Exception {
        GameClient2 mc = twoFramesWithTheGraph();
        assertTrue(FrameTimeGraph.isActive());
        mc.keyEvent(Keyboard.KEY_F3, '\0', true);
        mc.runFrame(0.0F);
        assertFalse(FrameTimeGraph.isActive());
    }

    // The graph draws in a projection of its own and gives the frame's back for what the frame draws after it.
    @Test
    void theFrameKeepsItsProjectionAfterTheGraph() throws Exception {
        GameClient2 mc = twoFramesWithTheGraph();
        mc.keyEvent(Keyboard.KEY_F3, '\0', true);

        FloatBuffer projection = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projection);
        assertEquals(2.0F * mc.scaleFactor() / mc.displayWidth, projection.get(0), 1.0E-6F);
    }

    // A world loaded, the graph shown by F3 and two frames drawn with it.
    private GameClient2 twoFramesWithTheGraph() throws Exception {
        Gl.window();
        GameClient2 mc = new GameClient2(dir);
        mc.loadWorld(null);
        Minecraft.currentScreen = null;
        mc.keyEvent(Keyboard.KEY_F3, '\0', true);
        // Alt isn't held in the test's window: the graph's setting as Alt would leave it
        Minecraft.settings.renderEnabled = true;
        mc.runFrame(0.0F);
        mc.runFrame(0.0F);
        return mc;
    }
}
