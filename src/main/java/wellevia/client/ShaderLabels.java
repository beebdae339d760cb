/*
 * Produces display strings that depend on the running platform and on the OpenGL vendor and
 * renderer text that Display exposes, and builds a cached copy of the display's extension list
 * with a common prefix. Every returned label comes from StringDecryptor.decrypt with an integer
 * key. The platform label passes through the lazily built ordinalMap, and the prefixed names are
 * computed once and then reused.
 */
package wellevia.client;

import GalvaLix.Display;
import GalvaLix.PlatformType;
import GalvaLix.SoundTasks;
import GalvaLix.StringDecryptor;

public class ShaderLabels {
    /**
     * Resolved once when the class initialises and shared by getPrefix and getPrefixedNames, so
     * every prefixed extension name uses this same value.
     */
    private static String prefix = StringDecryptor.decrypt("",
            464050334);
    public static final String labelNone = "";
    public static final String labelLow = "";
    public static final String labelMedium = "";
    public static final String labelHigh = "";
    public static final String labelUltra = "";
    public static final String labelCustom = "";
    public static final String labelOff = "";
    public static final String labelDefault = "";
    public static final String labelBasic = "";
    public static final String labelAdvanced = "";
    public static final String labelExtra = "";
    public static final String labelCompat = "";
    public static final String labelLegacy = "";
    public static final String labelFancy = "";
    public static final String labelClassic = "";
    public static final String labelSimple = "";
    public static final String labelFull = "";
    public static final String labelNormal = "";
    public static final String labelMinimal = "";
    /**
     * Null until the first getPrefixedNames call, after which it holds the cached result.
     */
    private static String[] prefixedNames;
    /**
     * Null until getOrdinalMap first runs. Indexed by PlatformType ordinal.
     */
    private static int[] ordinalMap;


    /**
     * Platforms the map leaves at 0, 2 or 5 all fall to the default label. For example, LINUX maps
     * to 2, which has no case here, so it gets the same label as UNKNOWN.
     */
    public static String profileLabel() {
        switch(getOrdinalMap()[SoundTasks.getPlatform().ordinal()]) {
            case 1:
                return StringDecryptor.decrypt("",
                        -1625706430);
            case 3:
                return StringDecryptor.decrypt("",
                        -535945784);
            case 4:
                return StringDecryptor.decrypt("",
                        136769619);
            default:
                return StringDecryptor.decrypt("",
                        1699527450);
        }
    }

    /**
     * A null vendor gets its own label and is never lowercased.
     */
    public static String classifyPathLabel() {
        String s = Display.glVendor;
        if (s == null) {
            return StringDecryptor.decrypt("",
                    709158614);
        } else {
            // Lowercasing makes the prefix checks ignore case, so vendor text in upper or mixed
            // case matches the same way.
            s = s.toLowerCase();
            // Prefixes are tested in the written order and the first match wins. Reordering them
            // changes the result if one prefix begins another. A vendor matching none of them gets
            // the final label.
            return s.startsWith(StringDecryptor.decrypt("",
                    -1164610476)) ? StringDecryptor.decrypt("",
                    -1945890915) : (s.startsWith(StringDecryptor.decrypt("",
                    1931675495)) ? StringDecryptor.decrypt("",
                    1910229581) : (s.startsWith(StringDecryptor.decrypt("",
                    -1493143896)) ? StringDecryptor.decrypt("",
                    -1027746236) : (s.startsWith(StringDecryptor.decrypt("",
                    -1942624013)) ? StringDecryptor.decrypt("",
                    -663993823) : StringDecryptor.decrypt("",
                    -792065311))));
        }
    }

    /**
     * Follows the same pattern as classifyPathLabel, but checks the renderer string against ten
     * prefixes in order. A null renderer returns a separate label.
     */
    public static String classifyLabel() {
        String s = Display.glRenderer;
        if (s == null) {
            return StringDecryptor.decrypt("",
                    1578561690);
        } else {
            s = s.toLowerCase();
            return s.startsWith(StringDecryptor.decrypt("",
                    -1807911079)) ? StringDecryptor.decrypt("",
                    -214594904) : (s.startsWith(StringDecryptor.decrypt("",
                    1656658075)) ? StringDecryptor.decrypt("",
                    -1745468884) : (s.startsWith(StringDecryptor.decrypt("",
                    -1299971440)) ? StringDecryptor.decrypt("",
                    2083751015) : (s.startsWith(StringDecryptor.decrypt("",
                    1707920991)) ? StringDecryptor.decrypt("",
                    739131033) : (s.startsWith(StringDecryptor.decrypt("",
                    -1621817028)) ? StringDecryptor.decrypt("",
                    506474798) : (s.startsWith(StringDecryptor.decrypt("",
                    -709742756)) ? StringDecryptor.decrypt("",
                    -1907771624) : (s.startsWith(StringDecryptor.decrypt("",
                    1573012324)) ? StringDecryptor.decrypt("",
                    -1794385518) : (s.startsWith(StringDecryptor.decrypt("",
                    -1496167290)) ? StringDecryptor.decrypt("",
                    33509041) : (s.startsWith(StringDecryptor.decrypt("",
                    2041499634)) ? StringDecryptor.decrypt("",
                    -2125772887) : (s.startsWith(StringDecryptor.decrypt("",
                    -307922613)) ? StringDecryptor.decrypt("",
                    -2003721690) : StringDecryptor.decrypt("",
                    282055635))))))))));
        }
    }

    public static String getPrefix() {
        return prefix;
    }

    /**
     * The array is built on the first call and never rebuilt, so later changes to Display's
     * extensions are not reflected. Callers receive the cached array itself, so writing into it
     * alters what later callers see.
     */
    public static String[] getPrefixedNames() {
        if (prefixedNames == null) {
            String[] extensions = Display.getExtensions();
            String[] names = new String[extensions.length];

            // Element order matches Display.getExtensions. An empty extension list gives an empty
            // array, which is still non-null and is therefore cached.
            for(int i = 0; i < extensions.length; ++i) {
                names[i] = prefix + extensions[i];
            }

            prefixedNames = names;
        }

        return prefixedNames;
    }

    // Lazily builds the switch table mapping platform ordinals to case numbers.
    static int[] getOrdinalMap() {
        int[] map = ShaderLabels.ordinalMap;
        if (map != null) {
            return map;
        } else {
            // Slots left unassigned stay 0, which profileLabel treats as the default case.
            map = new int[PlatformType.values().length];

            // Each assignment has its own NoSuchFieldError guard, so a constant absent from
            // PlatformType at runtime leaves only its own slot at 0 while the other slots are
            // still filled.
            try {
                map[PlatformType.WINDOWS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }

            try {
                map[PlatformType.MACOS.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }

            try {
                map[PlatformType.LINUX.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }

            try {
                map[PlatformType.UNKNOWN.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }

            try {
                map[PlatformType.SOLARIS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }

            ShaderLabels.ordinalMap = map;
            return map;
        }
    }

}
