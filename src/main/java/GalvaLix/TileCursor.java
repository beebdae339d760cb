/*
 * Draws a clickable icon anchored at a point and tests a box around it. render recomputes left and
 * top each frame, and isClicked relies on those values, so render must run first. While the
 * pointer is inside the box, alpha eases toward 0.3, otherwise toward 0.1.
 */
package GalvaLix;

public class TileCursor {

    private ResourceLocation tex;
    private MouseClickEdge mouse;

    private int left;
    private int top;
    private int size;

    private float alpha;

    public TileCursor(ResourceLocation t) {
        tex = t;
        mouse = new MouseClickEdge(0);
        size = 10;
    }

    public void render(int ww, int hh, int x, int y) {

        // This uses size from before the reset below. The first render uses 10, so x=100 gives
        // left 98. Later renders use 12 and give 97. A setSize value changes only the next offset.
        left = x - size / 4;
        top = y;

        size = 12;
        int purple1 = 0xFF5D12BF;
        int purple2 = 0xFF25107D;
        Gui.drawer.drawTexture(tex, left - 4, top - 8, size, size);
        if (isInside(ww, hh)) {
            alpha = (float) Gui.drawer.lerp(alpha, 0.3f, 1.0d);
        } else {
            alpha = (float) Gui.drawer.lerp(alpha, 0.1f, 1.0d);
        }
    }

    public boolean isClicked(int ww, int hh) {
        if (mouse.wasJustPressed() && isInside(ww, hh)) {
            return true;
        }

        return false;
    }

    private boolean isInside(int ww, int hh) {
        // Inclusive box from left-4 to left+size across and top-8 to top+size down. With left 97,
        // top 50 and size 12, it spans x 93..109 and y 42..62.
        if (ww >= left - 4 && ww <= left + size && hh >= top - 8 && hh <= top + size) {
            return true;
        }

        return false;
    }

    public void setTexture(ResourceLocation t) {
        tex = t;
    }

    public void setSize(int s) {
        size = s;
    }
}
