// Stand-in for the game's ingest-server screen: the live stream's ingest servers, a button that tests them, and one
// that goes back.
package GalvaLix;

public class OptionWidget extends BaseScreen2 {
    // The screen's width and height, where its list reads them.
    static int scrollSpeed, scale;
    private final BaseScreen parent;
    private ServerListEntry list;

    public OptionWidget(BaseScreen parent) {
        this.parent = parent;
    }

    public void initGui() {
        scrollSpeed = width;
        scale = height;
        list = new ServerListEntry(this, minecraft);
        buttonList.add(new ButtonWidget(1, width / 2 - 155, height - 24, 150, 20, TextUtil.translate("done")));
        buttonList.add(new ButtonWidget(2, width / 2 + 5, height - 24, 150, 20, TextUtil.translate("test")));
    }

    protected void actionPerformed(ButtonWidget button) {
        if (button.id == 1) {
            mc.displayScreen(parent);
        } else if (button.id == 2) {
            Minecraft.instance().setBroadcastState();
        }
    }

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        list.mouseClicked(mouseX, mouseY);
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        list.drawScreen(mouseX, mouseY, partialTicks);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    static FontRenderer3 getFont(OptionWidget screen) {
        return screen.fontRenderer;
    }
}
