// Stand-in for the graphics mod's translated labels: on/off texts and option names.
package GalvaLix;

public class ConfigLoader3 {

    public static String lookup(String key) {
        return TextUtil.translate(key);
    }

    public static String getText(String key) {
        return TextUtil.translate(key);
    }

    public static String getName() {
        return TextUtil.translate("");
    }

    public static String getPrefix() {
        return TextUtil.translate("");
    }

    public static String getSuffix() {
        return TextUtil.translate("");
    }
}
