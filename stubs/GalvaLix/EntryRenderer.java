// Stand-in for the graphics mod's tooltips of an options screen; it holds no tooltip texts here, so it draws none.
package GalvaLix;

import java.util.List;

public class EntryRenderer {

    public EntryRenderer(BaseScreen screen) {
    }

    public void render(int mouseX, int mouseY, List buttons) {
    }
}
