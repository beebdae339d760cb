// Stand-in for the game's spectator-menu item: chosen in a menu, named, drawn as an icon, enabled or not.
// The items name each call several ways; each name hands on to the next, so an item may implement any of them.
package GalvaLix;

import GalvaLix.chat.Renderable2;

public interface EntryCollection {
    default void accept(Canvas2 menu) {
        renderTo(menu);
    }

    default void renderTo(Canvas2 menu) {
        render((Constants3) menu);
    }

    default void render(Constants3 menu) {
    }

    default Node createNode() {
        return createState();
    }

    default Node createState() {
        return (Node) measure();
    }

    default Renderable2 measure() {
        return (Renderable2) createFooter();
    }

    default Component createFooter() {
        return null;
    }

    default void render(float brightness, int alpha) {
        renderIcon(brightness, alpha);
    }

    default void renderIcon(float brightness, int alpha) {
        drawWithAlpha(brightness, alpha);
    }

    default void drawWithAlpha(float brightness, int alpha) {
    }

    default boolean isSelected() {
        return isVisible();
    }

    default boolean isVisible() {
        return hasNames();
    }

    default boolean hasNames() {
        return hasModules();
    }

    default boolean hasModules() {
        return false;
    }
}
