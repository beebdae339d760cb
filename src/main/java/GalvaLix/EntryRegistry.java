/*
 * Builds a list holding one setting group: the static setting exists once per class load, while
 * each construction replaces the static owner group.
 */
package GalvaLix;

import java.util.ArrayList;

public class EntryRegistry {
    public ArrayList entries;
    public static SettingGroup owner;
    public static Setting setting;

    static {
        EntryRegistry.setting = new Setting(StringDecryptor.decrypt("", -1083423738), true);
    }

    public EntryRegistry() {
        this.entries = new ArrayList();
        // setup must run before the add, because it assigns the owner that is appended next.
        this.setup();
        this.entries.add(EntryRegistry.owner);
    }

    private void setup() {
        (EntryRegistry.owner = new SettingGroup(StringDecryptor.decrypt("", -1270230979))).register(EntryRegistry.setting);
    }
}
