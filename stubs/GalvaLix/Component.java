// Stand-in for the game's chat component interface under another name (see app.client.core.GalvaLix.TextComponent).
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;

public interface Component extends TextComponent, Node, NodeBuilder, GalvaLix.chat.Renderable2 {
    Component createBuilder();

    java.util.List getChildren();
}
