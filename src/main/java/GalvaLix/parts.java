package GalvaLix;

import app.client.gui.GalvaLix.GuiSettings;
import client.mod.core.GalvaLix.ScoreUtil;

import java.util.ArrayList;

// The client's settings panels: made at start-up; the settings file reads and writes the panels listed here.
public class parts {

    public static ArrayList panels = new ArrayList();

    public parts() {
        new GuiSettings();
        new ScoreUtil();
        new KeyedStringTable();
        new EntryRegistry();
    }
}
