/*
 * Defines two setting groups, one holding a setting built with a true flag and one holding an
 * option list plus a numeric setting, and collects both in the instance's keys list. The settings
 * and groups are static, so every instance and the static buildKeyValue share them, and each
 * construction replaces the two group fields. buildKeyValue reads the currently selected option,
 * maps it through decode to a font name, and asks the client's font manager for that font at the
 * size held by cipherValue.
 */
package GalvaLix;

import me.renteto.nexus.utils.font.UnicodeFontRenderer;
import java.util.ArrayList;

public class KeyedStringTable {
    /**
     * Filled by the constructor with firstKey and then secondKey, in that order.
     */
    public ArrayList keys = new ArrayList();
    
    public static SettingGroup firstKey;
    public static SettingGroup secondKey;
    
    public static Setting firstGroup = new Setting(StringDecryptor.decrypt("",-884122057), true);
    public static Setting secondGroup = new Setting(StringDecryptor.decrypt("",-609350436));
    
    /**
     * Its value is read back as a Double and used as the font size in buildKeyValue.
     */
    public static Setting cipherValue = new Setting(StringDecryptor.decrypt("",-1560806176), 22.0D, 18.0D, 30.0D, 1.0D, StringDecryptor.decrypt("",412328946));
    
    public KeyedStringTable() {
        initFirstKey();
        initSecondKey();
        
        this.keys.add(firstKey);
        this.keys.add(secondKey);
    }
    
    private void initFirstKey() {
        firstKey = new SettingGroup(StringDecryptor.decrypt("",495394346));
        firstKey.addSetting(firstGroup);
    }
    
    private void initSecondKey() {
        secondKey = new SettingGroup(StringDecryptor.decrypt("",1031152694));
        
        secondGroup.options.add(StringDecryptor.decrypt("",-58329363));
        secondGroup.options.add(StringDecryptor.decrypt("",1659425020));
        secondGroup.options.add(StringDecryptor.decrypt("",264621797));
        secondGroup.options.add(StringDecryptor.decrypt("",21628039));
        secondGroup.options.add(StringDecryptor.decrypt("",-669961293));
        secondGroup.options.add(StringDecryptor.decrypt("",-187741250));
        secondGroup.options.add(StringDecryptor.decrypt("",1377909852));
        secondGroup.options.add(StringDecryptor.decrypt("",2074195581));
        secondGroup.options.add(StringDecryptor.decrypt("",-1551249673));
        secondGroup.options.add(StringDecryptor.decrypt("",-1263917713));
        
        secondKey.addSetting(secondGroup);
        secondKey.addSetting(cipherValue);
    }
    
    // Maps the selected option to its stored value; unmatched options fall back to a default.
    private static String decode(String str) {
        // The checks run from top to bottom and the first equal string wins; str must be non-null,
        // since equals is called on it.
        if (str.equals(StringDecryptor.decrypt("",1642857325))) {
            return StringDecryptor.decrypt("",-1572463952);
        }
        if (str.equals(StringDecryptor.decrypt("",-531517658))) {
            return StringDecryptor.decrypt("",-1043094118);
        }
        if (str.equals(StringDecryptor.decrypt("",1732318967))) {
            return StringDecryptor.decrypt("",-790205307);
        }
        if (str.equals(StringDecryptor.decrypt("",1028443793))) {
            return StringDecryptor.decrypt("",-899102165);
        }
        if (str.equals(StringDecryptor.decrypt("",-1661199349))) {
            return StringDecryptor.decrypt("",-1425125000);
        }
        if (str.equals(StringDecryptor.decrypt("",-258496608))) {
            return StringDecryptor.decrypt("",-1841748326);
        }
        if (str.equals(StringDecryptor.decrypt("",1459986970))) {
            return StringDecryptor.decrypt("",-274975877);
        }
        if (str.equals(StringDecryptor.decrypt("",-1066769758))) {
            return StringDecryptor.decrypt("",-390419895);
        }
        if (str.equals(StringDecryptor.decrypt("",1526393532))) {
            return StringDecryptor.decrypt("",-1219763064);
        }
        // Any string that matches none of the nine checks above ends up here.
        return StringDecryptor.decrypt("",-668333415);
    }
    
    public static UnicodeFontRenderer buildKeyValue() {
        UnicodeFontRenderer colorCodes2 = null;
        
        // The selected index is turned back into its option text, which decode then maps to the
        // name passed to getFont.
        String cipher = decode(secondGroup.getValueAt(secondGroup.getIndex()));
        
        // getValue must hold a Double or the cast throws ClassCastException; the double is
        // narrowed to float for the size argument.
        return Client.instance.fontManager.getFont(cipher, ((Double)cipherValue.getValue()).floatValue());
    }
}
