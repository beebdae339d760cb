// Stand-in for the game's yes/no answer callback (GuiYesNoCallback). Its users name the one call several ways: each
// name hands on to the next, so a screen may implement any of them.
package GalvaLix;

public interface StateListener {

    default void open(boolean confirmed, int id) {
        setExpanded(confirmed, id);
    }

    default void setExpanded(boolean confirmed, int id) {
        onToggle(confirmed, id);
    }

    default void onToggle(boolean confirmed, int id) {
        onEvent(confirmed, id);
    }

    default void onEvent(boolean confirmed, int id) {
        handleEvent(confirmed, id);
    }

    default void handleEvent(boolean confirmed, int id) {
    }
}
