// Stand-in for the game's multiplayer screen under the name its server rows use: the pinger the rows ask, the chosen row
// and the text a row shows on hover (LoginScreen2, which the pause menu opens, is this screen). It holds no list of
// rows, so no row moves up or down.
package GalvaLix;

public class HudState extends BaseScreen2 {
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
        slot = index;
    }

    // Joins the chosen row's server; there is no list to choose from here.
    public void markDirty() {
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
