// Stand-in for the game's list of resource packs that can be chosen (the left list of the resource-pack screen).
package GalvaLix;

import java.util.List;

public class ButtonListWidget extends AbstractEntryList {
    public ButtonListWidget(Minecraft mc, int width, int height, List entries) {
        super((GameClient2) mc, width, height, entries);
    }

    // The list's scroll buttons; this list scrolls by no buttons.
    public void setPadding(int upId, int downId) {
    }

    // Polled mouse input: the screen hands clicks to the list instead.
    public void refresh() {
    }

    @Override
    protected String getTitle() {
        return TextUtil.translate("");
    }
}
