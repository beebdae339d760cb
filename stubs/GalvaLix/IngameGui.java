// Stand-in for the game's in-game overlay (GuiIngame): its tick counter and the chat it draws over the world.
package GalvaLix;

public class IngameGui {
    private final ChatHud chat;
    private int updateCounter;

    public IngameGui(BallastKeeper mc) {
        chat = new ChatHud(mc);
    }

    public ChatHud getChatGUI() {
        return chat;
    }

    public ChatHud getChat() {
        return chat;
    }

    public int getUpdateCounter() {
        return updateCounter;
    }

    public void tick() {
        updateCounter++;
    }

    public void render(int scaledHeight) {
        GlStateManager.pushMatrix();
        GlStateManager.translate(0.0F, scaledHeight - 48, 0.0F);
        chat.draw(updateCounter);
        GlStateManager.popMatrix();
    }
}
