/*
 * Builds three setting groups from shared static settings and provides a font lookup driven by two
 * of them. The constructor creates each group: the first two each get a boolean, and the third
 * gets a list-valued mode plus a numeric size. It then stores the groups in order. getFontRenderer
 * reads the current mode entry, turns it into a font key through resolve, and asks the client's
 * font manager for that key at the current size.
 */
package app.client.gui.GalvaLix;

import me.renteto.nexus.utils.font.UnicodeFontRenderer;
import GalvaLix.*;

import java.util.ArrayList;

public class GuiSettings {

    /**
     * Every constructor call reassigns these static fields, so static readers see the groups from
     * the most recent instance.
     */
    public static SettingGroup generalCategory, visual, settings;

    /**
     * Raw list holding the three groups in the order general, visual, settings.
     */
    public ArrayList modules = new ArrayList();

    public static Setting valid = new Setting(StringPool.get("", 572278165), true);
    public static Setting enabled = new Setting(StringPool.get("", -1202731188), false);
    public static Setting mode = new Setting(StringPool.get("", 1715572664));
    /**
     * getFontRenderer reads this setting's value as a Double and passes it as the font size.
     */
    public static Setting size = new Setting(StringPool.get("", -25947128), 22.0, 18.0, 30.0, 1.0, StringPool.get("", -206217765));


    public GuiSettings() {
        GeneralCategory();
        VisualCategory();
        SettingsCategory();
        modules.add(generalCategory);
        modules.add(visual);
        modules.add(settings);
    }

    private void GeneralCategory(){
        generalCategory = new SettingGroup(StringPool.get("", -204720533));
        generalCategory.addSetting(valid);
    }

    private void VisualCategory(){
        visual = new SettingGroup(StringPool.get("", 752297301));
        visual.addSetting(enabled);
    }

    private void SettingsCategory(){
        settings = new SettingGroup(StringPool.get("", -1392934497));
        // Entries are appended in display order, and getFontRenderer picks one by the mode's
        // current index.
        mode.values.add(StringPool.get("", 1990097057));
        mode.values.add(StringPool.get("", 901419007));
        mode.values.add(StringPool.get("", -292453778));
        mode.values.add(StringPool.get("", -598720564));
        mode.values.add(StringPool.get("", 137173177));
        mode.values.add(StringPool.get("", 752466130));
        mode.values.add(StringPool.get("", 1288140992));
        mode.values.add(StringPool.get("", -868101447));
        mode.values.add(StringPool.get("", 255089285));
        mode.values.add(StringPool.get("", -607740224));

        settings.addSetting(mode);
        settings.addSetting(size);
    }

    // Maps the selected mode value to the key handed to the font provider
    private static String resolve(String value){
        // The hashCode picks a case quickly. The equals check then confirms the match, because
        // different strings can share a hash, and a failed check breaks out to the default return.
        switch(value.hashCode()){
            case -1093971281:
                if (!value.equals(StringPool.get("", 96207022))) {
                    break;
                }
                return StringPool.get("", -1354193231);
            case 64863177:
                if (!value.equals(StringPool.get("", 1723273987))) {
                    break;
                }
                return StringPool.get("", -1665138697);
            case 66220114:
                if (!value.equals(StringPool.get("", -257101874))) {
                    break;
                }
                return StringPool.get("", -1647097137);
            case 225811025:
                if (!value.equals(StringPool.get("", 301600223))) {
                    break;
                }
                return StringPool.get("", 1813137438);
            case 280053883:
                if (!value.equals(StringPool.get("", -298853253))) {
                    break;
                }
                return StringPool.get("", -2124680734);
            case 317902540:
                if (!value.equals(StringPool.get("", -1783675275))) {
                    break;
                }
                return StringPool.get("", 1061022919);
            case 563460756:
                if (!value.equals(StringPool.get("", -62387623))) {
                    break;
                }
                return StringPool.get("", 283533803);
            case 1453584981:
                if (!value.equals(StringPool.get("", -1565446073))) {
                    break;
                }
                return StringPool.get("", 696108629);
            case 2072921630:
                if (!value.equals(StringPool.get("", -870131650))) {
                    break;
                }
                return StringPool.get("", -945672784);
            default:
                break;
        }
        // Any value that matches no case lands here, including one whose hash matches but whose
        // equals check fails. A null value would already have thrown at hashCode.
        return StringPool.get("", -1590247474);
    }

    public static UnicodeFontRenderer getFontRenderer(){
        // The entry at the mode's current index is turned into a font key before the lookup.
        String key = resolve(mode.getValueAt(mode.getIndex()));
        // The size value is cast to Double, unboxed and narrowed to float. A value of any other
        // type would throw ClassCastException here.
        return Client.instance.fontManager.getFont(key, (float)(double)((Double) size.getValue()));
    }
}
