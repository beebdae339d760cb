// Stand-in for the game's list of chosen resource packs (the right list of the resource-pack screen).
package GalvaLix;

import java.util.List;

public class ScrollWidget extends ButtonListWidget {
    public ScrollWidget(Minecraft mc, int width, int height, List entries) {
        super(mc, width, height, entries);
    }
}
