// Stand-in for the game's chat component interface under the name most callers use (GalvaLix.ChatComponent is a
// spawner entry): see app.client.core.GalvaLix.TextComponent and AbstractPair.
package GalvaLix.chat;

import GalvaLix.Component;
import GalvaLix.MessageComponent;
import app.client.core.GalvaLix.TextComponent;

public interface ChatComponent extends MessageComponent, Component {
    TextComponent appendSibling(TextComponent component);

    default main.core.shared.GalvaLix.ComponentStyle getBadges() {
        return getStyle();
    }
}
