// Stand-in for the game's chat line: the tick it came in, its component and its id.
package GalvaLix;

import GalvaLix.chat.ChatComponent;

public class ChatLine {
    private final int updateCounter;
    private final ChatComponent component;
    private final int id;

    public ChatLine(int updateCounter, ChatComponent component, int id) {
        this.updateCounter = updateCounter;
        this.component = component;
        this.id = id;
    }

    public int getUpdateCounter() {
        return updateCounter;
    }

    public ChatComponent getComponent() {
        return component;
    }

    public int getChatLineId() {
        return id;
    }
}
