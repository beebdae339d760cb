package gui.GalvaLix;

import GalvaLix.*;

import org.lwjgl.opengl.GL11;

public class ScissorUtil
{
    // 3089 is GL_SCISSOR_TEST
    public static void enableScissor() {
        GL11.glEnable(3089);
    }
    
    public static void applyScissor(final int x, final int y, final int w, final int h) {
        if (x == w || y == h) {
            return;
        }
        final GameClient2 t = GameClient2.stage();
        // Same scale factor search as the GUI uses: grow while the screen stays at least 320x240
        int scale;
        for (scale = 1; scale < t.settings.maxScale && t.displayWidth / (scale + 1) >= 320 && t.displayHeight / (scale + 1) >= 240; ++scale) {}
        // OpenGL's origin is the bottom left, so y is flipped
        GL11.glScissor(x * scale, t.displayHeight - (y + h) * scale, w * scale, h * scale);
    }
    
    public static void disableScissor() {
        GL11.glDisable(3089);
    }
}
