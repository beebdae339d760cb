/*
 * Widget keeps its position, depth z, size, value, offset and state in a WidgetDelegate created
 * once in the constructor, and forwards the matching calls to it. The drawing, input and layout
 * methods are empty or return fixed values here, so a subclass must override them for the widget
 * to show or react to anything.
 */
package GalvaLix;

public class Widget {

    private final WidgetDelegate delegate;

    public Widget(
            int x,
            int y,
            int z,
            int width,
            int height) {
        // The delegate gets a reference back to this widget along with the constructor's position,
        // depth and size.
        delegate = new WidgetDelegate(
                this,
                x,
                y,
                z,
                width,
                height
        );
    }

    public void setValue(int value, int maxValue, float animation) {
        delegate.setValue(
                value, maxValue, animation
        );
    }

    public int getWidth() {
        return delegate.getWidth();
    }

    public int getHeight() {
        return delegate.getHeight();
    }

    public int getRenderedHeight() {
        return delegate.getRenderedHeight();
    }

    protected void draw(int x, int y, int width, int height, RenderBuffer buffer,
                        int mouseX, int mouseY) {
    }

    // Draws with the shared default render buffer
    public void drawTexture(int x, int y, int width, int height, int mouseX, int mouseY) {
        // The buffered draw overload is empty in this class, so this call draws nothing unless a
        // subclass overrides it.
        draw(x, y, width, height, RenderBuffer.instance, mouseX, mouseY);
    }

    public int getOffset() {
        return 0;
    }

    public void setEnabled(int type, boolean enabled, int widthOffset, int heightOffset) {
    }

    public boolean isPressed(int index) {
        return false;
    }

    public void onRelease() {
    }

    public int getTextColor() {
        return 0;
    }

    public int getCenterX() {
        // The result is half the delegate's width plus a fixed 124; for example, a width of 200
        // gives 100 + 124 = 224, and integer division drops the half for odd widths.
        return delegate.getWidth() / 2 + 124;
    }

    public void refresh() {
        delegate.refresh();
    }

    public void resize(int xOffset, int yOffset, int x, float boxWidth, int boxHeight) {
    }

    public void setOffset(int offset) {
        delegate.setOffset(offset);
    }

    public int getState() {
        return delegate.getState();
    }

    protected void drawBackground(int x, int y, int height, int width) {
    }

    public void drawOutline(int outlineColor, int outlineThickness, int outlineLength, int padding, int margin) {
    }

    public void draw(int x, int y, int identifier, RenderBuffer buffer) {
    }

    public void setWidth(int width) {
        delegate.setWidth(width);
    }
}
