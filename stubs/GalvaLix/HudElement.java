// Stand-in for the game's list entry interface (one row of a list widget): draw, press, release, select.
// The entries name each call several ways; each name hands on to the next, so an entry may implement any of them.
package GalvaLix;

public interface HudElement {
    default void render(int index, int x, int y, int width, int height, int mouseX, int mouseY, boolean selected) {
        drawButton(index, x, y, width, height, mouseX, mouseY, selected);
    }

    default void drawButton(int index, int x, int y, int width, int height, int mouseX, int mouseY, boolean selected) {
        renderElement(index, x, y, width, height, mouseX, mouseY, selected);
    }

    default void renderElement(int index, int x, int y, int width, int height, int mouseX, int mouseY, boolean selected) {
    }

    default boolean mouseClicked(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
        return handleClick(index, mouseX, mouseY, button, relativeX, relativeY);
    }

    default boolean handleClick(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
        return onMouseDown(index, mouseX, mouseY, button, relativeX, relativeY);
    }

    default boolean onMouseDown(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
        return mousePressed(index, mouseX, mouseY, button, relativeX, relativeY);
    }

    /**
     * Gives false unless an entry overrides it; the game's interface has no bodies.
     */
    default boolean mousePressed(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
        return false;
    }

    default void mouseReleased(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
        onDrag(index, mouseX, mouseY, button, relativeX, relativeY);
    }

    default void onDrag(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
        onMouseDrag(index, mouseX, mouseY, button, relativeX, relativeY);
    }

    default void onMouseDrag(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
        mouseDragged(index, mouseX, mouseY, button, relativeX, relativeY);
    }

    default void mouseDragged(int index, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
    }

    default void keyTyped(int index, int x, int y) {
        onMouseReleased(index, x, y);
    }

    default void onMouseReleased(int index, int x, int y) {
        onTick(index, x, y);
    }

    default void onTick(int index, int x, int y) {
        onMouseClick(index, x, y);
    }

    default void onMouseClick(int index, int x, int y) {
        mouseMoved(index, x, y);
    }

    default void mouseMoved(int index, int x, int y) {
    }
}
