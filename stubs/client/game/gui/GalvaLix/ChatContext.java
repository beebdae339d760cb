// Stand-in for the game's customised-world screen: its settings, handed back as JSON to the create-world screen on done;
// its presets button opens the preset picker (ClickGuiScreen), which sets them.
package client.game.gui.GalvaLix;

import GalvaLix.BaseScreen2;
import GalvaLix.Button;
import GalvaLix.CreateWorldScreen;
import GalvaLix.TextUtil;

public class ChatContext extends BaseScreen2 {
    private final CreateWorldScreen parent;
    private ClientState settings;

    public ChatContext(CreateWorldScreen parent, String json) {
        this.parent = parent;
        this.settings = ClientState.of(json);
    }

    @Override
    public void initGui() {
        buttonList.add(new Button(300, width / 2 + 98, height - 27, 90, 20, TextUtil.translate("")));
        buttonList.add(new Button(303, width / 2 - 92, height - 27, 90, 20, TextUtil.translate("")));
    }

    @Override
    protected void actionPerformed(Button button) {
        if (button.id == 300) {
            parent.generatorOptions = getInput();
            mc.displayScreen(parent);
        } else if (button.id == 303) {
            mc.displayScreen(new ClickGuiScreen(this));
        }
    }

    public String getInput() {
        return settings.toString();
    }

    public void setMode(String json) {
        settings = ClientState.of(json);
    }
}
