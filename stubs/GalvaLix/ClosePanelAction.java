// Stand-in for the game's statistics screen (GuiStats): tabs for the block, item and mob lists over the player's
// statistics (its general list is not here), and the way back. The lists reach it through the static accessors.
package GalvaLix;

public class ClosePanelAction extends BaseScreen2 {
    protected final BaseScreen parent;
    private final SettingsListenerBase stats;
    private AbstractHeadModel shown;
    private RankedList blocks;
    private ItemGridPanel items;
    private ModuleList mobs;

    public ClosePanelAction(BaseScreen parent, SettingsListenerBase stats) {
        this.parent = parent;
        this.stats = stats;
    }

    @Override
    public void initGui() {
        blocks = new RankedList(this, (GameClient2) mc);
        items = new ItemGridPanel(this, (GameClient2) mc);
        mobs = new ModuleList(this, (BallastKeeper) mc);
        buttonList.add(new Button(0, width / 2 + 4, height - 28, 150, 20, TextUtil.translate("")));
        Button blockTab = new Button(2, width / 2 - 40, height - 52, 80, 20, TextUtil.translate(""));
        Button itemTab = new Button(3, width / 2 + 46, height - 52, 80, 20, TextUtil.translate(""));
        Button mobTab = new Button(4, width / 2 - 120, height - 52, 80, 20, TextUtil.translate(""));
        buttonList.add(blockTab);
        buttonList.add(itemTab);
        buttonList.add(mobTab);
        blockTab.enabled = blocks.getSize() > 0;
        itemTab.enabled = items.getSize() > 0;
        mobTab.enabled = mobs.getSize() > 0;
    }

    @Override
    protected void actionPerformed(Button button) {
        if (button.id == 0) {
            mc.displayScreen(parent);
        } else if (button.id == 2) {
            shown = blocks;
        } else if (button.id == 3) {
            shown = items;
        } else if (button.id == 4) {
            shown = mobs;
        }
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        if (shown != null && mouseButton == 0) {
            shown.mouseClicked(mouseX, mouseY);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        if (shown != null) {
            shown.drawScreen(mouseX, mouseY, partialTicks);
        } else {
            drawDefaultBackground();
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    // The player's statistics, under the names the lists read them by.
    public static SettingsListenerBase random(ClosePanelAction screen) {
        return screen.stats;
    }

    public static SettingsListenerBase getRenderer(ClosePanelAction screen) {
        return screen.stats;
    }

    public static SettingsListenerBase rankOf(ClosePanelAction screen) {
        return screen.stats;
    }

    public static FontRenderer3 getFontRenderer(ClosePanelAction screen) {
        return screen.fontRenderer;
    }

    // A header icon from the statistics icons texture.
    public static void random(ClosePanelAction screen, int x, int y, int u, int v) {
        screen.drawTexturedModalRect(x, y, u, v, 18, 18);
    }

    // An item's slot and the item in it.
    public static void random(ClosePanelAction screen, int x, int y, Item item) {
        random(screen, x + 1, y + 1, 0, 0);
        screen.mc.getItemRenderer().renderItemInGui(new ItemStack(item), x + 2, y + 2);
    }
}
