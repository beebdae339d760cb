// Stand-in for the game's answer to "use this pack made for another version?": back to the packs, the pack chosen if yes.
package GalvaLix;

public class ButtonCallback implements StateListener {
    private final AbstractDraggableButton entry;

    public ButtonCallback(AbstractDraggableButton entry) {
        this.entry = entry;
    }

    @Override
    public void handleEvent(boolean confirmed, int id) {
        HelpLinkScreen screen = entry.parentScreen;
        Minecraft.instance.displayScreen(screen);
        if (confirmed) {
            screen.getButtonList(entry).remove(entry);
            screen.getVisibleButtons().add(0, entry);
        }
    }
}
