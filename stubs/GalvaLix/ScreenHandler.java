// Stand-in for the graphics mod's option tooltips under another name: see EntryRenderer.
package GalvaLix;

import java.util.List;

public class ScreenHandler extends EntryRenderer {
    public ScreenHandler(BaseScreen screen) {
        super(screen);
    }

    public void drawScreen(int mouseX, int mouseY, List buttons) {
        render(mouseX, mouseY, buttons);
    }
}
