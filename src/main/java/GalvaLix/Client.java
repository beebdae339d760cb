package GalvaLix;

import client.core.modules.GalvaLix.ModuleRegistry;
import me.renteto.nexus.utils.font.FontManager;

import java.awt.Color;

// The cheat client's main instance under the names its modules and screens read it by: hands on to EMPTY_TEXT.
public class Client {

    public static Client instance = new Client();
    public static Client INSTANCE = instance;
    public ModuleRegistry moduleManager, modules, eleventhInstance;
    public ModuleRegistry2 registry;
    public EntryList settingsManager, settings, settingManager;
    public FontManager fontManager, fonts, overlay;
    public app.client.core.GalvaLix.ClickGuiScreen gui;
    public ModuleManager2 configFiles;
    public String address;

    // Points every name at what the client's start-up has made so far.
    public void join(EMPTY_TEXT client) {
        moduleManager = modules = eleventhInstance = client.registry;
        registry = client.moduleRegistry;
        settingsManager = settings = settingManager = EMPTY_TEXT.scaleY = client.settings = client.EMPTY_LIST = client.entries;
        fontManager = fonts = overlay = client.fonts;
        gui = client.clickGui;
        configFiles = client.moduleManager;
    }

    public final Client random = this;

    public int getBackgroundColor() {
        return getColor();
    }

    public int getColor() {
        return EMPTY_TEXT.getInstance.getAccentHash();
    }

    public int getFrameRate() {
        return getColor();
    }

    public int getValue() {
        return getColor();
    }

    public int getThemeColor() {
        return getColor();
    }

    public int getClientColor() {
        return getColor();
    }

    public int getPrimaryColor() {
        return getColor();
    }

    public int getUpdateCounter() {
        return getColor();
    }

    public int getSecondaryColor() {
        return EMPTY_TEXT.getInstance.getDarkHash();
    }

    public Color isHidden() {
        return EMPTY_TEXT.getInstance.getAccentColor();
    }
}
