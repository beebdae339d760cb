// Stand-in for the game's framebuffer under the name the shader group uses: see ScratchBuffer. Its size is read as
// index and subIndex, and as x and y; it is cleared to the colour set by setInsets.
package GalvaLix;

import org.lwjgl.opengl.GL11;

public class IndexHolder extends ScratchBuffer {
    public int index, subIndex, x, y;
    private final float[] clearColour = {1.0F, 1.0F, 1.0F, 0.0F};

    public IndexHolder(int width, int height, boolean depth) {
        super(width, height, depth);
        index = x = width;
        subIndex = y = height;
    }

    public void setInsets(float red, float green, float blue, float alpha) {
        clearColour[0] = red;
        clearColour[1] = green;
        clearColour[2] = blue;
        clearColour[3] = alpha;
    }

    public void setOffset(int width, int height) {
        setSize(width, height);
        index = x = width;
        subIndex = y = height;
    }

    public void compute() {
        setScratchFlag(true);
        GL11.glClearColor(clearColour[0], clearColour[1], clearColour[2], clearColour[3]);
        // Colour only; the game's framebuffer also clears depth when it has one.
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        unbind();
    }

    public void setVisible(boolean viewport) {
        setScratchFlag(viewport);
    }

    public void prepare() {
        unbind();
    }

    public void update() {
        unbindTexture();
    }

    public void refresh() {
        GL11.glDeleteTextures(listener);
        listener = 0;
    }
}
