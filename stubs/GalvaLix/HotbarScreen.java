// Stand-in for the game's superflat customise screen: the preset's layers in a list (SlotListWidget); a picked layer can
// be removed, and done hands the preset back to the create-world screen.
package GalvaLix;

public class HotbarScreen extends BaseScreen2 {
    private final CreateWorldScreen parent;
    private final StyledText info;
    private SlotListWidget list;
    private Button remove;
    public final ItemRenderer itemRenderer = Minecraft.itemRenderer;

    public HotbarScreen(CreateWorldScreen parent, String preset) {
        this.parent = parent;
        this.info = StyledText.parse(preset);
    }

    @Override
    public void initGui() {
        list = new SlotListWidget(this);
        buttonList.add(remove = new Button(2, width / 2 - 155, height - 52, 150, 20, TextUtil.translate("")));
        buttonList.add(new Button(0, width / 2 - 155, height - 28, 150, 20, TextUtil.translate("")));
        buttonList.add(new Button(1, width / 2 + 5, height - 28, 150, 20, TextUtil.translate("")));
        updateButtonStates();
    }

    public void updateButtonStates() {
        remove.enabled = list.selectedIndex2 > -1 && list.selectedIndex2 < info.getSegments().size();
    }

    @Override
    protected void actionPerformed(Button button) {
        if (button.id == 0) {
            parent.generatorOptions = info.toString();
            mc.displayScreen(parent);
        } else if (button.id == 1) {
            mc.displayScreen(parent);
        } else if (button.id == 2) {
            info.getSegments().remove(info.getSegments().size() - list.selectedIndex2 - 1);
            list.selectedIndex2 = Math.min(list.selectedIndex2, info.getSegments().size() - 1);
            info.layout();
            updateButtonStates();
        }
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        if (mouseButton == 0) {
            list.mouseClicked(mouseX, mouseY);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        list.drawScreen(mouseX, mouseY, partialTicks);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    public static StyledText getHotbarModel(HotbarScreen screen) {
        return screen.info;
    }
}
