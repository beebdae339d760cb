// Stand-in for the game's in-game GUI: its tick count and the chat overlay it holds.
package GalvaLix;

public class IngameGui {
    private final ChatHud chat;
    private int updateCounter;

    public IngameGui(BallastKeeper client) {
        chat = new ChatHud(client);
    }

    public void tick() {
        updateCounter++;
    }

    public int getUpdateCounter() {
        return updateCounter;
    }

    public ChatHud getChat() {
        return chat;
    }
}
