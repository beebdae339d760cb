// Stand-in for the game's reasons the live stream is unavailable: each a message and, where it has one, the label of
// its help-link button (the keys are the kinds' names).
package client.gui.core.GalvaLix;

import GalvaLix.TextNode;
import app.client.core.GalvaLix.TextComponent;

public enum ScreenKind {
    MAIN_MENU(false), LOGIN(false), SERVER_LIST(true), DISCONNECTED(false), CONNECTING(true), ERROR(false), TIMEOUT(true),
    LOADING(true), UNKNOWN(true), CLOSED(true), READY(true), SHUTDOWN(false);

    private final TextComponent component = new TextNode(name().toLowerCase());
    private final TextComponent value;

    ScreenKind(boolean link) {
        value = link ? new TextNode(name().toLowerCase() + ".link") : null;
    }

    public TextComponent getComponent() {
        return component;
    }

    public TextComponent getValue() {
        return value;
    }
}
