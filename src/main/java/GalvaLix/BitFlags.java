/*
 * Evaluates short text expressions against an integer bit field to decide which modules apply to
 * it, and blends the colors of those modules. applyFlags edits a bit field from a token string.
 * evaluateRange, with evaluateTerm and bitCount, scores an expression against a bit field.
 * buildEntries runs each module's nameMap and descriptionMap expressions to build ItemStackEntry
 * objects, and averageColor mixes the colors of those entries. averageFor joins the two and
 * memoizes its results in indexCache until clearCache is called.
 */
package GalvaLix;

import mod.client.core.GalvaLix.ItemStackEntry;
import root.client.core.GalvaLix.Module;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BitFlags
{
    public static final String NO_MODIFIER = null;
    public static final String FIRST_MODIFIER = "";
    public static final String SECOND_MODIFIER = "";
    public static final String THIRD_MODIFIER = "";
    public static final String FOURTH_MODIFIER = "";
    public static final String FIFTH_MODIFIER = "";
    public static final String SIXTH_MODIFIER = "";
    public static final String SEVENTH_MODIFIER = "";
    public static final String EIGHTH_MODIFIER = "";
    public static final String NINTH_MODIFIER = "";
    public static final String TENTH_MODIFIER = "";
    public static final String ELEVENTH_MODIFIER = "";
    public static final String TWELFTH_MODIFIER = "";
    public static final String THIRTEENTH_MODIFIER = "";
    /**
     * Maps a boxed module id to the expression whose score in buildEntries gives that module's
     * level; modules without an entry are skipped.
     */
    private static final Map nameMap;
    /**
     * Maps a module id to an optional second expression. Its score, clamped at zero, becomes the
     * right shift applied to the duration and the third ItemStackEntry argument.
     */
    private static final Map descriptionMap;
    /**
     * Holds averageFor results for the flag-false case, keyed by the Integer from IntegerCache;
     * only clearCache empties it.
     */
    private static final Map indexCache;
    /**
     * Has thirty-two entries, one for each value 0 to 31 that packBits(i) can produce, and nameOf
     * reads it.
     */
    private static final String[] names;
    private static final String unusedText = "";

    public BitFlags() {}

    /**
     * Java masks the shift count to its low five bits, so a j of 32 tests bit 0 again.
     */
    public static boolean isBitSet(int i, int j)
    {
        if ((i & 1 << j) != 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    private static int bitValue(int i, int j)
    {
        return isBitSet(i, j) ? 1 : 0;
    }

    /**
     * Gives 0 when bit j is set and 1 when it is clear; evaluateTerm uses it for terms prefixed by
     * '!'.
     */
    private static int inverseBitValue(int i, int j)
    {
        return isBitSet(i, j) ? 0 : 1;
    }

    /**
     * Gathers bits 5 down to 1, so bit 0 and bits above 5 never affect nameOf; e.g. i = 34 (bits 1
     * and 5) gives 16 | 1 = 17.
     */
    public static int packBits(int i)
    {
        return packBits(i, 5, 4, 3, 2, 1);
    }

    public static int averageColor(Collection collection)
    {
        // This value, possibly replaced through ColorSettings, is returned when there is nothing
        // to average. A non-empty collection with no fixed entries returns 0 instead.
        int i = 0x385DC6;

        if (collection == null || collection.isEmpty())
        {
            if (Display.isAlphaEnabled())
            {
                i = ColorSettings.colorAt(0, i);
            }

            return i;
        }

        // Running sums of red, green and blue scaled to 0..1, plus f3, the number of
        // contributions, which weights each entry by getSlot() + 1.
        float f = 0.0F;
        float f1 = 0.0F;
        float f2 = 0.0F;
        float f3 = 0.0F;
        Iterator iterator = collection.iterator();

        do
        {
            if (!iterator.hasNext())
            {
                break;
            }

            ItemStackEntry itemstackentry = (ItemStackEntry)iterator.next();

            // Only fixed entries contribute. The base color is the category of the module at the
            // entry's index in Module.EMPTY_TEXT, replaced by the ColorSettings value when
            // Display.isAlphaEnabled().
            if (itemstackentry.isFixed())
            {
                int j = Module.EMPTY_TEXT[itemstackentry.getModuleIndex()].getCategory();

                if (Display.isAlphaEnabled())
                {
                    j = ColorSettings.colorAt(itemstackentry.getModuleIndex(), j);
                }

                int k = 0;

                // Adds the color getSlot() + 1 times, so an entry with slot 2 counts three times
                // and a negative slot adds nothing.
                while (k <= itemstackentry.getSlot())
                {
                    f += (float)(j >> 16 & 0xff) / 255F;
                    f1 += (float)(j >> 8 & 0xff) / 255F;
                    f2 += (float)(j >> 0 & 0xff) / 255F;
                    k++;
                    f3++;
                }
            }
        }
        while (true);

        if (f3 == 0.0F)
        {
            return 0;
        }
        else
        {
            // Example: one entry of 0xFF0000 and one of 0x0000FF, each counted once, give sums 1,
            // 0, 1 over f3 = 2, so each nonzero channel is (int)(0.5 * 255) = 127 and the result
            // is 0x7F007F.
            return ((int)(f / f3 * 255F) << 16) | ((int)(f1 / f3 * 255F) << 8) | (int)(f2 / f3 * 255F) << 0;
        }
    }

    /**
     * Returns true for an empty collection or when every entry reports isActive(), and false at
     * the first entry that does not; the collection must be non-null.
     */
    public static boolean allHidden(Collection collection)
    {
        Iterator iterator = collection.iterator();

        do
        {
            if (!iterator.hasNext())
            {
                return true;
            }
        }
        while (((ItemStackEntry)iterator.next()).isActive());

        return false;
    }

    /**
     * With flag false, only non-visible modules count and the color is memoized; with flag true,
     * visible modules are included and the color is recomputed each call. A memoized value keeps
     * whatever Display and ColorSettings gave when it was first computed.
     */
    public static int averageFor(int i, boolean flag)
    {
        Integer integer = IntegerCache.getInteger(i);

        if (!flag)
        {
            if (indexCache.containsKey(integer))
            {
                return ((Integer)indexCache.get(integer)).intValue();
            }

            int j = averageColor(buildEntries(integer.intValue(), false));
            indexCache.put(integer, Integer.valueOf(j));
            return j;
        }
        else
        {
            return averageColor(buildEntries(integer.intValue(), true));
        }
    }

    /**
     * Every int maps to one of the 32 names, and inputs that differ only in bit 0 or in bits above
     * 5 share a name.
     */
    public static String nameOf(int i)
    {
        int j = packBits(i);
        return names[j];
    }

    /**
     * Scores one term against bit field l. With flag (a '!' prefix) the score is the inverted bit
     * j; otherwise comparison mode i of 0, 1 or 2 scores 1 when bitCount(l) is equal to, greater
     * than or less than j; otherwise the score is bit j itself. A '*' multiplier k then scales the
     * score, and flag2 (a '-' prefix) negates it. Example: "-3*2" on l = 8 gives 1, times 2,
     * negated to -2.
     */
    private static int evaluateTerm(boolean flag, boolean flag1, boolean flag2, int i, int j, int k, int l)
    {
        int i1 = 0;

        if (flag)
        {
            i1 = inverseBitValue(l, j);
        }
        else if (i != -1)
        {
            if (i == 0 && bitCount(l) == j)
            {
                i1 = 1;
            }
            else if (i == 1 && bitCount(l) > j)
            {
                i1 = 1;
            }
            else if (i == 2 && bitCount(l) < j)
            {
                i1 = 1;
            }
        }
        else
        {
            i1 = bitValue(l, j);
        }

        if (flag1)
        {
            i1 *= k;
        }

        if (flag2)
        {
            i1 *= -1;
        }

        return i1;
    }

    /**
     * Clears the lowest set bit on each pass. The loop runs only while i > 0, so a negative i
     * counts as 0.
     */
    private static int bitCount(int i)
    {
        int j;

        for (j = 0; i > 0; j++)
        {
            i &= i - 1;
        }

        return j;
    }

    /**
     * Scores the slice of s from i up to j against bit field k. '|' is split first, so it binds
     * loosest: the left score wins if positive, else the right score if positive, else 0. '&'
     * gives 0 unless both sides are positive, and otherwise the larger score. A slice with neither
     * operator is a sum of terms.
     */
    private static int evaluateRange(String s, int i, int j, int k)
    {
        if (i >= s.length() || j < 0 || i >= j)
        {
            return 0;
        }

        // Only the first '|' at or after i is used here; the right side recurses and splits again
        // at any later '|'.
        int l = s.indexOf('|', i);

        if (l >= 0 && l < j)
        {
            int j1 = evaluateRange(s, i, l - 1, k);

            if (j1 > 0)
            {
                return j1;
            }
            else
            {
                int k1 = evaluateRange(s, l + 1, j, k);
                return k1 <= 0 ? 0 : k1;
            }
        }

        int i1 = s.indexOf('&', i);

        if (i1 >= 0 && i1 < j)
        {
            int l1 = evaluateRange(s, i, i1 - 1, k);

            if (l1 <= 0)
            {
                return 0;
            }

            int j2 = evaluateRange(s, i1 + 1, j, k);
            return j2 <= 0 ? 0 : l1 > j2 ? l1 : j2;
        }

        // State of the term being read: k2 marks a '*' seen, flag a multiplier digit read, flag1 a
        // term number read, flag2 a '!' prefix and flag3 a '-' prefix; i3 is the comparison mode,
        // j3 the number, k3 the multiplier and l3 the sum.
        int k2 = 0;
        boolean flag = false;
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;
        int i3 = -1;
        int j3 = 0;
        int k3 = 0;
        int l3 = 0;

        for (int i2 = i; i2 < j; i2++)
        {
            char c = s.charAt(i2);

            if (c >= '0' && c <= '9')
            {
                // After '*', each digit replaces the multiplier, so "2*13" multiplies by 3; before
                // '*', digits build a decimal number.
                if (k2 != 0)
                {
                    k3 = c - 48;
                    flag = true;
                }
                else
                {
                    j3 = j3 * 10 + (c - 48);
                    flag1 = true;
                }
            }
            else if (c == '*')
            {
                k2 = 1;
            }
            else if (c == '!')
            {
                // An operator after a number first closes that term and adds its score, so "1!2"
                // sums term 1 and the inverted term 2; the prefix then applies to the next term.
                if (flag1)
                {
                    l3 += evaluateTerm(flag2, flag, flag3, i3, j3, k3, k);
                    flag3 = false;
                    k2 = 0;
                    flag = false;
                    flag1 = false;
                    k3 = 0;
                    j3 = 0;
                    i3 = -1;
                }

                flag2 = true;
            }
            else if (c == '-')
            {
                if (flag1)
                {
                    l3 += evaluateTerm(flag2, flag, flag3, i3, j3, k3, k);
                    flag2 = false;
                    k2 = 0;
                    flag = false;
                    flag1 = false;
                    k3 = 0;
                    j3 = 0;
                    i3 = -1;
                }

                flag3 = true;
            }
            else if (c == '=' || c == '<' || c == '>')
            {
                if (flag1)
                {
                    l3 += evaluateTerm(flag2, flag, flag3, i3, j3, k3, k);
                    flag2 = false;
                    flag3 = false;
                    k2 = 0;
                    flag = false;
                    flag1 = false;
                    k3 = 0;
                    j3 = 0;
                    i3 = -1;
                }

                // '=' sets mode 0, '<' mode 2 and '>' mode 1; e.g. ">2" scores 1 on k = 7 because
                // three bits are set.
                if (c == '=')
                {
                    i3 = 0;
                }
                else if (c == '<')
                {
                    i3 = 2;
                }
                else if (c == '>')
                {
                    i3 = 1;
                }
            }
            else if (c == '+' && flag1)
            {
                l3 += evaluateTerm(flag2, flag, flag3, i3, j3, k3, k);
                flag2 = false;
                flag3 = false;
                k2 = 0;
                flag = false;
                flag1 = false;
                k3 = 0;
                j3 = 0;
                i3 = -1;
            }
        }

        // Scores the last term, since the loop only scores a term when an operator follows it.
        if (flag1)
        {
            l3 += evaluateTerm(flag2, flag, flag3, i3, j3, k3, k);
        }

        return l3;
    }

    /**
     * Builds one ItemStackEntry per module whose nameMap expression scores above 0 against bit
     * field i; with flag false, visible modules are skipped. Returns null rather than an empty
     * list when nothing matches, and averageColor treats null like an empty collection.
     */
    public static List buildEntries(int i, boolean flag)
    {
        int j = 0;
        Object obj = null;
        Module amodule[] = Module.EMPTY_TEXT;
        int k = amodule.length;

        for (int l = 0; l < k; l++)
        {
            Module module = amodule[l];

            if (module == null || module.isVisible() && !flag)
            {
                continue;
            }

            String s = (String)nameMap.get(module.getId());

            if (s == null)
            {
                continue;
            }

            int i1 = evaluateRange(s, 0, s.length(), i);

            if (i1 <= 0)
            {
                continue;
            }

            j = 0;
            String s1 = (String)descriptionMap.get(module.getId());

            if (s1 != null)
            {
                // A negative description score is clamped to 0 so the shift below never goes
                // negative.
                j = evaluateRange(s1, 0, s1.length(), i);

                if (j < 0)
                {
                    j = 0;
                }
            }

            int j1;

            if (module.isCancelable())
            {
                j1 = 1;
            }
            else
            {
                // Equals 1200 * (5 * level - 2), halved for each description point: level 1 gives
                // 3600 with shift 0 and 1800 with shift 1, and level 2 gives 9600, before the
                // module's scale is applied.
                j1 = (1200 * (i1 * 3 + (i1 - 1) * 2)) >> j;
                j1 = (int)Math.round((double)j1 * module.getScale());

                // When bit 14 (16384) of i is set, the duration drops to three quarters and is
                // rounded after adding 0.5; e.g. 3600 becomes round(2700.5) = 2701.
                if ((i & 16384) != 0)
                {
                    j1 = (int)Math.round((double)j1 * 0.75D + 0.5D);
                }
            }

            if (obj == null)
            {
                obj = Lists.newArrayList();
            }

            ItemStackEntry itemstackentry = new ItemStackEntry(module.getId(), j1, j);

            // The same bit 14 marks the entry global.
            if ((i & 16384) != 0)
            {
                itemstackentry.setGlobal(true);
            }

            ((List)(obj)).add(itemstackentry);
        }

        return ((List)(obj));
    }

    /**
     * Applies one applyFlags token. With flag2 ('&') the whole value becomes 0 unless bit j is
     * set, and is otherwise unchanged; with flag ('-') bit j is cleared; with flag1 ('!') it is
     * toggled; with none the bit is set. The checks run in that order, so '&' takes priority.
     */
    private static int applyBit(int i, int j, boolean flag, boolean flag1, boolean flag2)
    {
        if (flag2)
        {
            if (!isBitSet(i, j))
            {
                return 0;
            }
        }
        else if (flag)
        {
            i &= ~(1 << j);
        }
        else if (flag1)
        {
            if ((i & 1 << j) == 0)
            {
                i |= 1 << j;
            }
            else
            {
                i &= ~(1 << j);
            }
        }
        else
        {
            i |= 1 << j;
        }

        return i;
    }

    /**
     * Edits bit field i by a string of bit numbers, each set by default or prefixed by '-', '!' or
     * '&'; '+' only separates them. Tokens apply left to right, so "0+3" on 0 gives 9. A failed
     * '&' zeroes the value and later tokens build on 0: "&0+1" on 4 gives 0, then sets bit 1,
     * returning 2.
     */
    public static int applyFlags(int i, String s)
    {
        int j = 0;
        int k = s.length();
        boolean flag = false;
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;
        int l = 0;

        for (int i1 = j; i1 < k; i1++)
        {
            char c = s.charAt(i1);

            if (c >= '0' && c <= '9')
            {
                l = l * 10 + (c - 48);
                flag = true;
            }
            else if (c == '!')
            {
                if (flag)
                {
                    i = applyBit(i, l, flag1, flag2, flag3);
                    flag3 = false;
                    flag1 = false;
                    flag2 = false;
                    flag = false;
                    l = 0;
                }

                flag2 = true;
            }
            else if (c == '-')
            {
                if (flag)
                {
                    i = applyBit(i, l, flag1, flag2, flag3);
                    flag3 = false;
                    flag2 = false;
                    flag1 = false;
                    flag = false;
                    l = 0;
                }

                flag1 = true;
            }
            else if (c == '+')
            {
                if (flag)
                {
                    i = applyBit(i, l, flag1, flag2, flag3);
                    flag3 = false;
                    flag2 = false;
                    flag1 = false;
                    flag = false;
                    l = 0;
                }
            }
            else if (c == '&')
            {
                if (flag)
                {
                    i = applyBit(i, l, flag1, flag2, flag3);
                    flag2 = false;
                    flag1 = false;
                    flag = false;
                    l = 0;
                }

                flag3 = true;
            }
        }

        if (flag)
        {
            i = applyBit(i, l, flag1, flag2, flag3);
        }

        // Keeps only the low 15 bits, so a token such as 20 has no effect on the result.
        return i & 0x7fff;
    }

    /**
     * Packs the bits of i at positions j, k, l, i1 and j1 into a five-bit value, with j giving the
     * high value 16 and j1 the low value 1.
     */
    public static int packBits(int i, int j, int k, int l, int i1, int j1)
    {
        return (isBitSet(i, j) ? 16 : 0) | (isBitSet(i, k) ? 8 : 0) | (isBitSet(i, l) ? 4 : 0) | (isBitSet(i, i1) ? 2 : 0) | (isBitSet(i, j1) ? 1 : 0);
    }

    /**
     * Empties only indexCache, so the next flag-false averageFor call recomputes each color;
     * nameMap, descriptionMap and names are left as they are.
     */
    public static void clearCache()
    {
        indexCache.clear();
    }

    /**
     * Runs once at class initialization, before any method can read these fields. nameMap gets 13
     * expressions and descriptionMap gets 9, keyed by boxed module ids. A module missing from
     * nameMap never produces an entry, and one missing from descriptionMap uses a shift of 0.
     */
    static
    {
        nameMap = Maps.newHashMap();
        descriptionMap = Maps.newHashMap();
        indexCache = Maps.newHashMap();
        names = (new String[]
                {
                 StringDecryptor.decrypt("", 1788462780), StringDecryptor.decrypt("", -991576250), StringDecryptor.decrypt("", -834572564), StringDecryptor.decrypt("", 618334850), StringDecryptor.decrypt("", 720804319), StringDecryptor.decrypt("", 1492194313), StringDecryptor.decrypt("", -1363892775), StringDecryptor.decrypt("", -736820424), StringDecryptor.decrypt("", 1094806974), StringDecryptor.decrypt("", -1751069822),
                 StringDecryptor.decrypt("", 1315978647), StringDecryptor.decrypt("", 566102182), StringDecryptor.decrypt("", 341730000), StringDecryptor.decrypt("", -28902046), StringDecryptor.decrypt("", -731396059), StringDecryptor.decrypt("", 1410623694), StringDecryptor.decrypt("", -245390513), StringDecryptor.decrypt("", 1409444552), StringDecryptor.decrypt("", -752240301), StringDecryptor.decrypt("", 530079448),
                 StringDecryptor.decrypt("", -463202805), StringDecryptor.decrypt("", -1710118680), StringDecryptor.decrypt("", -1179789791), StringDecryptor.decrypt("", 499153700), StringDecryptor.decrypt("", -640558355), StringDecryptor.decrypt("", 236811317), StringDecryptor.decrypt("", 1776532842), StringDecryptor.decrypt("", -1278113069), StringDecryptor.decrypt("", -2129295025), StringDecryptor.decrypt("", 1523273423),
                 StringDecryptor.decrypt("", -402641786), StringDecryptor.decrypt("", -970640043)
                 });
        nameMap.put(Integer.valueOf(Module.NORMAL.getId()), StringDecryptor.decrypt("", 319839283));
        nameMap.put(Integer.valueOf(Module.SPEED.getId()), StringDecryptor.decrypt("", 541777856));
        nameMap.put(Integer.valueOf(Module.SNEAK.getId()), StringDecryptor.decrypt("", 1839978440));
        nameMap.put(Integer.valueOf(Module.STRAFE.getId()), StringDecryptor.decrypt("", -583673523));
        nameMap.put(Integer.valueOf(Module.SLOW_STEP.getId()), StringDecryptor.decrypt("", 1682505406));
        nameMap.put(Integer.valueOf(Module.HOVER.getId()), StringDecryptor.decrypt("", -208256027));
        nameMap.put(Integer.valueOf(Module.BUNNY_HOP.getId()), StringDecryptor.decrypt("", 2089610625));
        nameMap.put(Integer.valueOf(Module.STEP.getId()), StringDecryptor.decrypt("", -656652940));
        nameMap.put(Integer.valueOf(Module.NOFALL.getId()), StringDecryptor.decrypt("", 850310839));
        nameMap.put(Integer.valueOf(Module.ESP.getId()), StringDecryptor.decrypt("", 1595809432));
        nameMap.put(Integer.valueOf(Module.XRAY.getId()), StringDecryptor.decrypt("", -1481096518));
        nameMap.put(Integer.valueOf(Module.BLINK.getId()), StringDecryptor.decrypt("", -99841878));
        nameMap.put(Integer.valueOf(Module.JETPACK.getId()), StringDecryptor.decrypt("", 1232380969));
        descriptionMap.put(Integer.valueOf(Module.SPEED.getId()), StringDecryptor.decrypt("", 1008346283));
        descriptionMap.put(Integer.valueOf(Module.FLY.getId()), StringDecryptor.decrypt("", 170208523));
        descriptionMap.put(Integer.valueOf(Module.NOFALL.getId()), StringDecryptor.decrypt("", 1172974413));
        descriptionMap.put(Integer.valueOf(Module.NORMAL.getId()), StringDecryptor.decrypt("", -625133880));
        descriptionMap.put(Integer.valueOf(Module.BUNNY_HOP.getId()), StringDecryptor.decrypt("", 1299508851));
        descriptionMap.put(Integer.valueOf(Module.STRAFE.getId()), StringDecryptor.decrypt("", -1156425652));
        descriptionMap.put(Integer.valueOf(Module.SCAFFOLD.getId()), StringDecryptor.decrypt("", -317323392));
        descriptionMap.put(Integer.valueOf(Module.SLOW_STEP.getId()), StringDecryptor.decrypt("", -1202475869));
        descriptionMap.put(Integer.valueOf(Module.JETPACK.getId()), StringDecryptor.decrypt("", 1577549093));
    }
}
