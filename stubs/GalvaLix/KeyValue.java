// Stand-in for the game's chat component interface under the name the statistics use: see AbstractPair.
package GalvaLix;

import main.core.shared.GalvaLix.ComponentStyle;

public interface KeyValue extends GalvaLix.chat.ChatComponent {
    default KeyValue resolve() {
        return (KeyValue) createCopy();
    }

    default ComponentStyle reset() {
        return getStyle();
    }

    default ComponentStyle badges() {
        return getStyle();
    }

    default KeyValue setValue(KeyValue sibling) {
        return (KeyValue) appendSibling(sibling);
    }

    default KeyValue setValue(ComponentStyle style) {
        return (KeyValue) setStyle(style);
    }

    default KeyValue setTargetType(String text) {
        return (KeyValue) withText(text);
    }
}
