// Stand-in for the game's "working" screen: shows the title, message and percentage of a task in progress.
package GalvaLix;

public class HudOverlay3 extends BaseScreen2 implements LogSink {
    private String title = "";
    private String message = "";
    private int percent;
    private boolean done;

    public void onDebug(String title) {
        onInfo(title);
    }

    public void onInfo(String title) {
        this.title = title;
        onEvent("");
    }

    public void onEvent(String message) {
        this.message = message;
        logThrottled(0);
    }

    public void logThrottled(int percent) {
        this.percent = percent;
    }

    public void onTick() {
        done = true;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // Done only hides text; the game closes the screen.
        if (!done) {
            drawCenteredString(fontRenderer, title, width / 2, 70, 0xFFFFFF);
            drawCenteredString(fontRenderer, message + " " + percent + "%", width / 2, 90, 0xFFFFFF);
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
