// Stand-in for the game's chat component under the name the stream-chat user screen uses: see AbstractPair.
package GalvaLix;

public interface Badge extends GalvaLix.chat.ChatComponent {
    default main.core.shared.GalvaLix.ComponentStyle getModule() {
        return getStyle();
    }

    app.client.core.GalvaLix.TextComponent addChild(app.client.core.GalvaLix.TextComponent component);
}
