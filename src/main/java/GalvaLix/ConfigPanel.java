package GalvaLix;

import client.core.modules.GalvaLix.Module;
import client.core.modules.GalvaLix.Setting2;

import java.util.ArrayList;

// The click GUI's row for one module: a left click turns the module on or off, a right click opens its settings.
public class ConfigPanel {

    public final Module player;
    public final WindowPanel panel;
    // The panel lays the row out: width is its top, y its left, height its width, dragging its height.
    public double width, y, height, dragging = 15.0;
    // The same layout as the setting boxes read it: left, row width, top.
    public double screenX, screenY, screenWidth;
    public boolean enabled;
    public ArrayList<Hitbox> hitboxes = new ArrayList<>();

    public ConfigPanel(Module module, WindowPanel panel) {
        this.player = module;
        this.panel = panel;
        ArrayList settings = EMPTY_TEXT.getInstance.entries.findAll(module);
        for (Object o : settings == null ? new ArrayList() : settings) {
            Setting2 setting = (Setting2) o;
            if (setting.isCombo()) {
                hitboxes.add(new ArrayListHud(this, setting));
            } else if (setting.isSlider()) {
                hitboxes.add(new ValueSlider(this, setting));
            }
        }
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        screenX = y;
        screenY = height;
        screenWidth = width;
        if (player.isEnabled()) {
            DrawUtil.instance.drawRect(y, width, y + height, width + dragging - 1, Client.instance.getColor());
        }
        TextRenderer.drawString(player.getDisplayName(), y + 2, width + 2, isHovered(mouseX, mouseY) ? 0xFFAAAAAA : -1);
    }

    public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (!isHovered(mouseX, mouseY)) {
            return false;
        }
        if (mouseButton == 0) {
            player.toggle();
        } else if (mouseButton == 1 && !hitboxes.isEmpty()) {
            enabled = !enabled;
            app.client.core.GalvaLix.ClickGuiScreen.draggedButton = this;
        }
        return true;
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= y && mouseX <= y + height && mouseY >= width && mouseY <= width + dragging;
    }
}
