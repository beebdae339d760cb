package GalvaLix;

import java.util.ArrayList;

// A named group of the client's settings, one box in its settings panels.
public class SettingGroup {

    public String name;
    public ArrayList settings = new ArrayList();

    public SettingGroup(String name) {
        this.name = name;
    }

    public void addSetting(Setting setting) {
        settings.add(setting);
    }

    public void register(Setting setting) {
        addSetting(setting);
    }
}
