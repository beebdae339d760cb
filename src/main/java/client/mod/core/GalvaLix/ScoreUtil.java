/*
 * Builds three setting groups from shared static Setting objects and offers a font lookup driven
 * by two of those settings. The constructor runs initFirst, initSecond and initThird in turn, then
 * records the resulting groups in orderedSettings. getFontRenderer reads the entry currently
 * selected in label, maps it to a name through decodeKey, and asks Client.instance.fontManager for
 * that font using slider3's value. Because the groups and settings are static, every instance
 * shares them, and each construction reassigns the group fields.
 */
package client.mod.core.GalvaLix;

import me.renteto.nexus.utils.font.UnicodeFontRenderer;
import GalvaLix.*;

import java.util.ArrayList;

public class ScoreUtil {

    /**
     * These stay null until a ScoreUtil is constructed, and each later construction replaces them
     * with new groups.
     */
    public static SettingGroup firstGroup;
    public static SettingGroup secondGroup;
    public static SettingGroup thirdGroup;
    /**
     * The Setting fields are created once at class load and shared by every instance; among the
     * boolean toggles, only toggle5 starts false.
     */
    public static Setting toggle1 = new Setting(StringDecryptor.decrypt("",
            1799864603), true);

    public static Setting toggle2 = new Setting(StringDecryptor.decrypt("",
            -186640485), true);
    public static Setting toggle3 = new Setting(StringDecryptor.decrypt("",
            1437237136), true);
    public static Setting toggle4 = new Setting(StringDecryptor.decrypt("",
            1696959072), true);
    public static Setting toggle5 = new Setting(StringDecryptor.decrypt("",
            -932815186), false);
    public static Setting toggle6 = new Setting(StringDecryptor.decrypt("",
            993153980), true);
    public static Setting slider1 = new Setting(StringDecryptor.decrypt("",
            909536825), 0.6, 0.3, 1.0, 0.1, StringDecryptor.decrypt("", -112737902));
    public static Setting slider2 = new Setting(StringDecryptor.decrypt("",
            -204829803), 6000.0, 1000.0, 10000.0, 10.0, StringDecryptor.decrypt("", 1174347927));

    /**
     * label is built with a name only; its choices are appended to history in initThird and read
     * back by index in getFontRenderer.
     */
    public static Setting label = new Setting(StringDecryptor.decrypt("",
            1258304415));
    /**
     * Its value is read as a Double and narrowed to float for getFont, so a value of 22.0 reaches
     * getFont as 22.0f.
     */
    public static Setting slider3 = new Setting(StringDecryptor.decrypt("",
            2004360488), 22.0, 18.0, 27.0, 1.0, StringDecryptor.decrypt("", 1651564487));

    /**
     * Raw list holding the three groups in the order first, second, third.
     */
    public ArrayList orderedSettings = new ArrayList();

    /**
     * The init calls must come before the adds, or the list would receive null or the groups left
     * by an earlier instance.
     */
    public ScoreUtil() {
        initFirst();
        initSecond();
        initThird();
        orderedSettings.add(firstGroup);
        orderedSettings.add(secondGroup);
        orderedSettings.add(thirdGroup);
    }

    private void initFirst() {
        firstGroup = new SettingGroup(StringDecryptor.decrypt("",
                986183834));
        firstGroup.addSetting(toggle1);
    }

    private void initSecond() {
        secondGroup = new SettingGroup(StringDecryptor.decrypt("",
                -640516476));
        secondGroup.addSetting(toggle2);
        secondGroup.addSetting(toggle3);
        secondGroup.addSetting(toggle4);
        secondGroup.addSetting(toggle5);
        secondGroup.addSetting(toggle6);
        secondGroup.addSetting(slider1);
        secondGroup.addSetting(slider2);
    }

    private void initThird() {
        thirdGroup = new SettingGroup(StringDecryptor.decrypt("",
                -1686981532));

        // These appends run on every construction, so building a second ScoreUtil leaves each of
        // the ten entries in label.history twice.
        label.history.add(StringDecryptor.decrypt("",
                942772346));
        label.history.add(StringDecryptor.decrypt("",
                -762831354));
        label.history.add(StringDecryptor.decrypt("",
                -155166870));
        label.history.add(StringDecryptor.decrypt("",
                1368347500));
        label.history.add(StringDecryptor.decrypt("",
                -1376978773));
        label.history.add(StringDecryptor.decrypt("",
                -540835197));
        label.history.add(StringDecryptor.decrypt("",
                1794724897));
        label.history.add(StringDecryptor.decrypt("",
                621885134));
        label.history.add(StringDecryptor.decrypt("",
                337747082));
        label.history.add(StringDecryptor.decrypt("",
                -173278862));
        // label is added before slider3, so it comes first in the group's list of settings.
        thirdGroup.addSetting(label);
        thirdGroup.addSetting(slider3);
    }

    // Maps the selected option to its resource name; anything unmatched gets the default
    private static String decodeKey(String keyBind) {
        // Checks run in order and the first match returns; a null keyBind throws
        // NullPointerException at this first equals call.
        if (keyBind.equals(StringDecryptor.decrypt("", 1819617415))) {
            return StringDecryptor.decrypt("",
                    -258633143);
        }
        if (keyBind.equals(StringDecryptor.decrypt("", -1221557516))) {
            return StringDecryptor.decrypt("",
                    717455354);
        }
        if (keyBind.equals(StringDecryptor.decrypt("", 1506651751))) {
            return StringDecryptor.decrypt("",
                    -665688184);
        }
        if (keyBind.equals(StringDecryptor.decrypt("", -11315286))) {
            return StringDecryptor.decrypt("",
                    -364550234);
        }
        if (keyBind.equals(StringDecryptor.decrypt("", -783826730))) {
            return StringDecryptor.decrypt("",
                    547758743);
        }
        if (keyBind.equals(StringDecryptor.decrypt("", 1787353956))) {
            return StringDecryptor.decrypt("",
                    289548276);
        }
        if (keyBind.equals(StringDecryptor.decrypt("", 333172361))) {
            return StringDecryptor.decrypt("",
                    1347451191);
        }
        if (keyBind.equals(StringDecryptor.decrypt("", -352227044))) {
            return StringDecryptor.decrypt("",
                    -1776972662);
        }
        if (keyBind.equals(StringDecryptor.decrypt("", 1115207257))) {
            return StringDecryptor.decrypt("",
                    1066027276);
        }
        return StringDecryptor.decrypt("",
                -753461289);
    }

    /**
     * The lookup runs on every call, so changes to label's index or slider3's value take effect on
     * the next call with no cached renderer.
     */
    public static UnicodeFontRenderer getFontRenderer() {
        String keyBind = decodeKey(label.getValueAt(label.getIndex()));
        return Client.instance.fontManager.getFont(keyBind, ((Double) slider3.getValue()).floatValue());
    }
}
