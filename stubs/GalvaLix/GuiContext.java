// Stand-in for the game's single-player world selection screen (GuiSelectWorld): the saves in a list, play, rename, delete.
// The list (ChatLogList) reaches the screen's state through the static accessors.
package GalvaLix;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class GuiContext extends BaseScreen2 implements StateListener {
    protected final BaseScreen parent;
    private final DateFormat dateFormat = new SimpleDateFormat();
    private final String[] gameModes = new String[4];
    private List<SaveSummary> saves;
    private int selected = -1;
    private ChatLogList list;
    private Button play, delete, rename, recreate;

    public GuiContext(BaseScreen parent) {
        this.parent = parent;
        java.util.Arrays.fill(gameModes, TextUtil.translate(""));
    }

    @Override
    public void initGui() {
        saves = ((FileStorage) mc.getFrame()).listEntries();
        java.util.Collections.sort(saves);
        selected = -1;
        list = new ChatLogList(this, (GameClient2) mc);
        buttonList.add(play = new Button(1, width / 2 - 154, height - 52, 150, 20, TextUtil.translate("")));
        buttonList.add(new Button(3, width / 2 + 4, height - 52, 150, 20, TextUtil.translate("")));
        buttonList.add(rename = new Button(6, width / 2 - 154, height - 28, 72, 20, TextUtil.translate("")));
        buttonList.add(delete = new Button(2, width / 2 - 76, height - 28, 72, 20, TextUtil.translate("")));
        buttonList.add(recreate = new Button(7, width / 2 + 4, height - 28, 72, 20, TextUtil.translate("")));
        buttonList.add(new Button(0, width / 2 + 82, height - 28, 72, 20, TextUtil.translate("")));
        play.scale = delete.scale = rename.scale = recreate.scale = false;
    }

    @Override
    protected void actionPerformed(Button button) {
        if (button.id == 0) {
            mc.displayScreen(parent);
        } else if (button.id == 1) {
            selectEntry(selected);
        } else if (button.id == 2) {
            mc.displayScreen(new ConfirmDialog(this, TextUtil.translate(""), saves.get(selected).getName(), selected));
        } else if (button.id == 3) {
            mc.displayScreen(new CreateWorldScreen(this));
        } else if (button.id == 6) {
            mc.displayScreen(new ChatScreen2(this, saves.get(selected).getTitle()));
        }
        // 7 (re-create) opens the world creation screen with the save's settings, which is not here.
    }

    // The delete confirmation's answer.
    @Override
    public void handleEvent(boolean confirmed, int id) {
        if (confirmed) {
            StatusFrame saveLoader = mc.getFrame();
            saveLoader.close();
            saveLoader.deleteDirectory(saves.get(id).getTitle());
        }
        mc.displayScreen(this);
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
        list.drawScreen(mouseX, mouseY, partialTicks);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    // Plays the save: the game starts its world, and the screen closes.
    public void selectEntry(int index) {
        // Ignores the index and loads a blank World; the game starts the selected save.
        mc.loadWorld(new World());
        mc.displayScreen(null);
    }

    // The list's background: the screen's.
    public void getMaxScroll() {
        drawDefaultBackground();
    }

    public static List<SaveSummary> getEntries(GuiContext screen) {
        return screen.saves;
    }

    public static void setSelected(GuiContext screen, int index) {
        screen.selected = index;
    }

    public static int getSelectedIndex(GuiContext screen) {
        return screen.selected;
    }

    public static Button getContext(GuiContext screen) {
        return screen.play;
    }

    public static Button getCenter(GuiContext screen) {
        return screen.delete;
    }

    public static Button getTop(GuiContext screen) {
        return screen.rename;
    }

    public static Button getBottom(GuiContext screen) {
        return screen.recreate;
    }

    public static String getHeader(GuiContext screen) {
        return TextUtil.translate("");
    }

    public static DateFormat getDateFormat(GuiContext screen) {
        return screen.dateFormat;
    }

    public static String getTitleSource(GuiContext screen) {
        return TextUtil.translate("");
    }

    public static String[] getSlots(GuiContext screen) {
        return screen.gameModes;
    }
}
