// Stand-in for the game's list of key bindings on the controls screen: a heading, then one row per binding.
// GameClient (in this package) is its other name, as the subclass the controls screen makes.
package client.ui.controls.GalvaLix;

import GalvaLix.*;

import java.util.ArrayList;
import java.util.List;

public class GuiScreen extends ButtonGroupBase {
    private final MenuScreen controls;
    private final List<HudElement> rows = new ArrayList<>();
    private int maxLabelWidth;

    public GuiScreen(MenuScreen controls, Minecraft mc) {
        super(mc, controls.width, controls.height, 63, controls.height - 32, 20);
        this.controls = controls;
        // every binding's category is an erased string, so one heading stands over them all
        rows.add(new TextLabel((GameClient) this, ""));
        for (KeyBinding binding : mc.settings.keyBindings) {
            maxLabelWidth = Math.max(maxLabelWidth, mc.fontRenderer.getStringWidth(TextUtil.assign(binding.getLabel())));
            rows.add(new ButtonWidget(this, binding));
        }
    }

    public static MenuScreen getControls(GuiScreen list) {
        return list.controls;
    }

    public static Minecraft getMinecraft(GuiScreen list) {
        return list.mc;
    }

    public static int getMaxLabelWidth(GuiScreen list) {
        return list.maxLabelWidth;
    }

    @Override
    public HudElement getElement(int index) {
        return rows.get(index);
    }

    @Override
    protected int getElementCount() {
        return rows.size();
    }

    @Override
    public int getListWidth() {
        return super.getListWidth() + 32;
    }
}
