// Stand-in for the game's chat component interface under another name (see app.client.core.GalvaLix.TextComponent).
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;
import main.core.shared.GalvaLix.ComponentStyle;

public interface MessageComponent extends TextComponent {
    MessageComponent createCopy();

    MessageComponent setStyle(ComponentStyle style);
}
