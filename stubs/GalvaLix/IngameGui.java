// Stand-in for the game's in-game overlay (GuiIngame): its tick counter, the chat it draws over the world, and the
// debug overlay while it is on (F3), and the player list while its key is held.
package GalvaLix;

public class IngameGui {
    private final ChatHud chat;
    private final BallastKeeper mc;
    private int updateCounter;
    private PlayerListOverlay playerList;
    public DebugOverlay debugOverlay;

    public IngameGui(BallastKeeper mc) {
        this.mc = mc;
        chat = new ChatHud(mc);
    }

    public ChatHud getChatGUI() {
        return chat;
    }

    public ChatHud getChat() {
        return chat;
    }

    public int getTicks() {
        return updateCounter;
    }

    public int getUpdateCounter() {
        return updateCounter;
    }

    public void tick() {
        updateCounter++;
    }

    /**
     * Draws only chat, debug overlay and player list; the game's overlay also draws hotbar,
     * crosshair and health.
     */
    public void render(int scaledHeight) {
        GlStateManager.pushMatrix();
        GlStateManager.translate(0.0F, scaledHeight - 48, 0.0F);
        chat.draw(updateCounter);
        GlStateManager.popMatrix();
        if (Minecraft.world == null) {
            return;
        }
        if (Minecraft.settings.overlayEnabled) {
            if (debugOverlay == null) {
                debugOverlay = new DebugOverlay(mc);
            }
            debugOverlay.render(new Clock(mc));
        }
        // shown unless the player plays alone on the game's own server and no objective is listed
        app.core.data.GalvaLix.CommandTable scoreboard = Minecraft.world.getNodeIndex();
        EntityTarget objective = scoreboard.getNodeSlot(0);
        boolean shown = Minecraft.settings.keyBindPlayerList.pressed
                && (!mc.isLocalServer() || Minecraft.thePlayer.sendQueue.collectEntries().size() > 1 || objective != null);
        if (shown && playerList == null) {
            playerList = new PlayerListOverlay((GameGlobal) mc, this);
        }
        if (playerList != null) {
            playerList.setActive(shown);
        }
        if (shown) {
            playerList.renderEntries(mc.displayWidth / mc.scaleFactor(), scoreboard, objective);
        }
    }
}
