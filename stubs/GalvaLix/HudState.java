// Stand-in for the game's multiplayer screen under the name its server rows use: the saved servers' list, the pinger the
// rows ask, the chosen row and the text a row shows on hover (LoginScreen2, which the pause menu opens, is this screen).
// No row moves up or down; a saved server's row joins its server.
package GalvaLix;

public class HudState extends BaseScreen2 {
    public TreeNodeGroup serverList;

    @Override
    public void initGui() {
        serverList = new TreeNodeGroup(this, (GameClient2) mc, width, height, 32, height - 64, 36);
        serverList.setPresets(new PresetStore((GameClient2) mc));
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        serverList.drawScreen(mouseX, mouseY, partialTicks);
        // Nothing in this class draws the text set by setStatus; the game's screen draws it as a
        // tooltip.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int button) {
        serverList.mouseClicked(mouseX, mouseY, button);
        super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int button) {
        serverList.mouseReleased(mouseX, mouseY, button);
        super.mouseReleased(mouseX, mouseY, button);
    }

    private final ConnectionManager pinger = new ConnectionManager();
    private final Timer2 timer = new Timer2();
    public String status;
    public int slot = -1;

    public ConnectionManager getPlayer() {
        return pinger;
    }

    public Timer2 getTimer() {
        return timer;
    }

    public void setStatus(String text) {
        status = text;
    }

    public void setSlot(int index) {
        serverList.setSelectedIndex(slot = index);
    }

    // Joins the chosen row's server: the connecting screen opens to its address.
    public void markDirty() {
        HudElement row = slot < 0 ? null : serverList.getElement(slot);
        if (row instanceof HudOverlay2) {
            mc.currentServerData = ((HudOverlay2) row).getGuiContext();
            TaggedText address = TaggedText.parse(mc.currentServerData.value);
            mc.displayScreen(new app.client.core.GalvaLix.DiscordRpcScreen(this, (GameClient2) mc, address.getText(), address.getPosition()));
        }
    }

    public boolean isSelected(HudOverlay2 row, int index) {
        return false;
    }

    public boolean isHovered(HudOverlay2 row, int index) {
        return false;
    }

    public void select(HudOverlay2 row, int index, boolean toEnd) {
    }

    public void hover(HudOverlay2 row, int index, boolean toEnd) {
    }
}
