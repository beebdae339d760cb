// Stand-in for the state holder a Widget forwards its size, offset and state to.
package GalvaLix;

public class WidgetDelegate {
    private int width, height, offset, state;

    public WidgetDelegate(Widget owner, int x, int y, int z, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setValue(int value, int maxValue, float animation) {
        state = value;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public int getRenderedHeight() {
        return height + offset;
    }

    public void refresh() {
        offset = 0;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getState() {
        return state;
    }
}
