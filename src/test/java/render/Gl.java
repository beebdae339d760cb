package render;

import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

// Opens one small window for the tests, clears it, and reads back pixels.
public final class Gl {

    // The one small window that all the tests draw in, opened by the first that needs it.
    public static void window() throws LWJGLException {
        // Created once and kept for every test; open resets the state instead of reopening the
        // window.
        if (!Display.isCreated()) {
            Display.setDisplayMode(new DisplayMode(64, 64));
            Display.create();
        }
    }

    static void open() throws Exception {
        window();
        GL11.glViewport(0, 0, 64, 64);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // The origin is top left in pixels, matching pixel's y from the top; depth -100..100 keeps
        // geometry at small z visible.
        GL11.glOrtho(0, 64, 64, 0, -100, 100);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        // Plain white geometry then lights pixels whatever its texture, winding or depth.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glClearColor(0, 0, 0, 1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
    }

    // RGB of one pixel, y from the top.
    static int pixel(int x, int y) {
        ByteBuffer b = BufferUtils.createByteBuffer(4);
        // GL counts rows from the bottom, so row y from the top is 63 - y in the 64-high window.
        GL11.glReadPixels(x, 63 - y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, b);
        // Alpha is dropped, so 0 means black.
        return (b.get(0) & 255) << 16 | (b.get(1) & 255) << 8 | b.get(2) & 255;
    }
}
