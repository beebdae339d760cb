package GalvaLix;

import app.client.gui.GalvaLix.GuiSettings;
import me.renteto.nexus.utils.font.UnicodeFontRenderer;

// The HUD compass's settings: GuiSettings', under the names the HUD reads them by.
public class CompassSettings {

    public static Setting enabled = GuiSettings.valid, background = GuiSettings.enabled;

    public static UnicodeFontRenderer getFont() {
        return GuiSettings.getFontRenderer();
    }
}
