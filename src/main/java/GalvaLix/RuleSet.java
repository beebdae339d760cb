/*
 * Builds one rule from a Properties object and a file path. The constructor reads each setting
 * through decoded keys and small parsers into public fields. isValid must run next: it fills gaps
 * from rawText, rejects inconsistent settings and runs a per-kind check on the tag list. bind then
 * turns the name and tag lists into AnimatedSprite arrays through a Resolver, and the query
 * methods test inputs against the stored arrays. Parsers mark bad input with values that isValid
 * later rejects with a log entry: 0 in kind, 128 in flagBits, bit 128 in mask.
 */
package GalvaLix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class RuleSet {
    /**
     * Text the reader derives from the file path; isValid requires it non-empty, and parseIndexes
     * and asNames use it as a fallback source of color sets or names.
     */
    public String rawText = null;
    /**
     * Passed to EventBus3.normalize by splitEntries and expandRanges, so the constructor assigns
     * it before either runs; isValid rejects the rule when it is null.
     */
    public String prefix = null;
    public ColorSet[] colorSets = null;
    public int[] indexes = null;
    public String[] names = null;
    /**
     * Set by parseMode: 0 means an unrecognized value and fails isValid, while 1 to 9 select the
     * per-kind check in isValid.
     */
    public int kind = 0;
    public String[] tags = null;
    /**
     * From parseCode: 0 when unset, in which case isValid derives it with computeKind; 1 to 3 for
     * recognized values; 128 for an unrecognized one.
     */
    public int flagBits = 0;
    /**
     * Bitwise OR of parseFlag results; 63 when the property is absent, with bit 128 set if any
     * token was unrecognized.
     */
    public int mask = 63;
    public AbstractTintSource[] tints = null;
    /**
     * The initializer value is replaced in the constructor, which passes -1 rather than 0 as the
     * fallback to reader.getInt.
     */
    public int count = 0;
    public int maxLength = 1024;
    /**
     * isValid rejects any positive value.
     */
    public int limit = 0;
    public boolean enabled = false;
    /**
     * checkSizeMatch requires size and variant each to be in 1..16, and tags.length to equal their
     * product.
     */
    public int size = 0;
    public int variant = 0;
    /**
     * applyWeights trims or pads this array to tags.length before building cumulative.
     */
    public int[] weights = null;
    /**
     * Filled by parseKind, so it holds 1, 2 or 6; isValid rejects it if bit 128 is set.
     */
    public int minCount = 1;
    /**
     * Running sums of weights, e.g. weights {2,3,5} give cumulative {2,5,10} and total 10; total
     * is forced to 1 when the sum is not positive.
     */
    public int[] cumulative = null;
    public int total = 1;
    /**
     * Filled by bind from names and from tags respectively, in the same order as those lists.
     */
    public AnimatedSprite[] primaryAnimations = null;
    public AnimatedSprite[] secondaryAnimations = null;
    /**
     * parseMode and the switch in isValid use literal numbers equal to these, so a change here has
     * to be mirrored there.
     */
    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int KIND_5 = 5;
    public static final int KIND_6 = 6;
    public static final int KIND_7 = 7;
    public static final int KIND_8 = 8;
    public static final int KIND_9 = 9;
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_128 = 128;
    /**
     * Bits 1 to 32 are single flags from parseFlag; 60 is 4|8|16|32, 63 is all six low bits, and
     * 128 marks an unrecognized token.
     */
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_60 = 60;
    public static final int FLAG_63 = 63;
    public static final int FLAG_128 = 128;
    /**
     * LEVEL_128 is the bit isValid tests in minCount.
     */
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_6 = 6;
    public static final int LEVEL_128 = 128;

    /**
     * Reads every setting in one pass. Property values can be null, and each parser maps null to
     * null or to a default.
     */
    public RuleSet(Properties props, String file) {
        ConfigReader reader = new ConfigReader(StringDecoder.decrypt("", -810297050));
        rawText = reader.getString(file);
        prefix = reader.getOptionalString(file);
        colorSets = reader.getColorSets(props.getProperty(StringDecoder.decrypt("", 322274214)));
        indexes = reader.getIntArray(props.getProperty(StringDecoder.decrypt("", -1870832142)));
        names = splitEntries(props.getProperty(StringDecoder.decrypt("", -2019894544)));
        kind = parseMode(props.getProperty(StringDecoder.decrypt("", 754219750)));
        tags = expandRanges(props.getProperty(StringDecoder.decrypt("", -791990020)));
        flagBits = parseCode(props.getProperty(StringDecoder.decrypt("", -1471727193)));
        mask = parseFlags(props.getProperty(StringDecoder.decrypt("", -1802668662)));
        tints = reader.getTints(props.getProperty(StringDecoder.decrypt("", 1587375112)));
        count = reader.getInt(props.getProperty(StringDecoder.decrypt("", 764670814)), -1);
        // The fallback 1024 equals the field initializer, so an absent property leaves the default
        // unchanged.
        maxLength = reader.getInt(props.getProperty(StringDecoder.decrypt("", 1742766576)), 1024);
        limit = reader.getInt(props.getProperty(StringDecoder.decrypt("", 1680936958)));
        enabled = ConfigReader.getBoolean(props.getProperty(StringDecoder.decrypt("", -1790544096)));
        size = reader.getInt(props.getProperty(StringDecoder.decrypt("", -271821350)));
        variant = reader.getInt(props.getProperty(StringDecoder.decrypt("", -829752055)));
        weights = reader.getIntArray(props.getProperty(StringDecoder.decrypt("", 2124519865)));
        minCount = parseKind(props.getProperty(StringDecoder.decrypt("", -2031634578)));
    }

    /**
     * Splits the raw value with Utils.splitTokens and normalizes each entry against prefix,
     * updating the split array in place; null input gives null.
     */
    private String[] splitEntries(String raw) {
        if (raw == null) {
            return null;
        } else {
            String[] entries = Utils.splitTokens(raw, StringDecoder.decrypt("", -1217744973));
            for (int i = 0; i < entries.length; ++i) {
                String entry = entries[i];
                if (entry.endsWith(StringDecoder.decrypt("", -127955866))) {
                    // Removes four characters from any entry that ends with the decoded suffix.
                    entry = entry.substring(0, entry.length() - 4);
                }
                entries[i] = EventBus3.normalize(entry, prefix);
            }
            return entries;
        }
    }

    /**
     * Returns the segment after the last '/' with everything from its last '.' cut off, e.g.
     * "a/b/c.d.e" gives "c.d"; a name with no dot is returned whole, and ".x" becomes an empty
     * string.
     */
    private static String baseName(String path) {
        String name = path;
        int slash = path.lastIndexOf(47); // lastIndexOf('/')
        if (slash >= 0) {
            name = path.substring(slash + 1);
        }
        int dot = name.lastIndexOf(46);
        if (dot >= 0) {
            name = name.substring(0, dot);
        }
        return name;
    }

    /**
     * Returns everything before the last '/', e.g. "a/b/c" gives "a/b"; without a slash it returns
     * a decoded constant.
     */
    private static String parentPath(String path) {
        int slash = path.lastIndexOf(47); // lastIndexOf('/')
        return slash < 0 ? StringDecoder.decrypt("", 197481553) : path.substring(0, slash);
    }

    /**
     * Builds the tag list in two passes. First it expands numeric ranges into single numbers and
     * keeps other tokens as they are. Then it normalizes every item to a prefixed form. Null input
     * gives null.
     */
    private String[] expandRanges(String raw) {
        if (raw == null) {
            return null;
        } else {
            List<String> names = new ArrayList<>();
            String[] tokens = Utils.splitTokens(raw, StringDecoder.decrypt("", -900258251));
            for (int i = 0; i < tokens.length; ++i) {
                String token = tokens[i];
                if (token.contains(StringDecoder.decrypt("", 1977757184))) {
                    String[] bounds = Utils.splitTokens(token, StringDecoder.decrypt("", 258854019));
                    if (bounds.length == 2) {
                        // A bound that does not parse becomes -1 and fails the test below, so the
                        // whole token is kept literally by the add after the if-block.
                        int start = Utils.parseIntOr(bounds[0], -1);
                        int end = Utils.parseIntOr(bounds[1], -1);
                        if (start >= 0 && end >= 0) {
                            // Reversed bounds, e.g. 5 and 3, are logged and the token is dropped;
                            // bounds 3 and 5 instead add "3", "4" and "5".
                            if (start > end) {
                                Utils.log(new StringBuilder(StringDecoder.decrypt("", -1429906771)).append(token).append(StringDecoder.decrypt("", 547893247)).append(raw).toString());
                                continue;
                            } else {
                                for (int n = start; n <= end; ++n) {
                                    names.add(String.valueOf(n));
                                }
                                continue;
                            }
                        }
                    }
                }
                names.add(token);
            }
            // Second pass: each item is normalized and adjusted in a fixed order, because later
            // steps test the result of earlier ones.
            String[] result = names.toArray(new String[names.size()]);
            for (int i = 0; i < result.length; ++i) {
                String item = EventBus3.normalize(result[i], prefix);
                // Requires a non-null prefix, since String.startsWith throws NullPointerException
                // for a null argument. Items not already starting with prefix or either decoded
                // marker get prefix plus a decoded separator in front.
                if (!item.startsWith(prefix) && !item.startsWith(StringDecoder.decrypt("", -407193093)) && !item.startsWith(StringDecoder.decrypt("", 1701556496))) {
                    item = new StringBuilder(String.valueOf(prefix)).append(StringDecoder.decrypt("", 1920240055)).append(item).toString();
                }
                if (item.endsWith(StringDecoder.decrypt("", -282709329))) {
                    item = item.substring(0, item.length() - 4);
                }
                // After the decoded leading part is stripped, one more leading character is
                // dropped if it matches the decoded one-character string.
                String stripPrefix = StringDecoder.decrypt("", 1539238078);
                if (item.startsWith(stripPrefix)) {
                    item = item.substring(stripPrefix.length());
                }
                if (item.startsWith(StringDecoder.decrypt("", 676275050))) {
                    item = item.substring(1);
                }
                result[i] = item;
            }
            return result;
        }
    }

    /**
     * Null or an unrecognized value gives 1 (the latter is logged); the two recognized values give
     * 2 and 6.
     */
    private static int parseKind(String mode) {
        if (mode == null) {
            return 1;
        } else if (mode.equals(StringDecoder.decrypt("", -384393936))) {
            return 2;
        } else if (mode.equals(StringDecoder.decrypt("", -446034324))) {
            return 6;
        } else {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", -797809239)).append(mode).toString());
            return 1;
        }
    }

    /**
     * Null gives 63. Otherwise the results for each token are ORed, e.g. tokens mapping to 4 and 8
     * give 12; any unknown token adds bit 128, and zero tokens give 0.
     */
    private static int parseFlags(String raw) {
        if (raw == null) {
            return 63;
        } else {
            String[] tokens = Utils.splitTokens(raw, StringDecoder.decrypt("", -1839177174));
            int result = 0;
            for (int i = 0; i < tokens.length; ++i) {
                result |= parseFlag(tokens[i]);
            }
            return result;
        }
    }

    /**
     * Matching is case-insensitive because the token is lower-cased first. The first two checks
     * each accept two spellings, and two values return the combined masks 60 and 63.
     */
    private static int parseFlag(String token) {
        String lower = token.toLowerCase();
        if (lower.equals(StringDecoder.decrypt("", -1087516048)) || lower.equals(StringDecoder.decrypt("", -1403859245))) {
            return FLAG_1;
        } else if (lower.equals(StringDecoder.decrypt("", -581312469)) || lower.equals(StringDecoder.decrypt("", -1243705949))) {
            return FLAG_2;
        } else if (lower.equals(StringDecoder.decrypt("", -443399646))) {
            return FLAG_4;
        } else if (lower.equals(StringDecoder.decrypt("", -1001171672))) {
            return FLAG_8;
        } else if (lower.equals(StringDecoder.decrypt("", 1855371300))) {
            return FLAG_32;
        } else if (lower.equals(StringDecoder.decrypt("", 1146500928))) {
            return FLAG_16;
        } else if (lower.equals(StringDecoder.decrypt("", -510914983))) {
            return FLAG_60;
        } else if (lower.equals(StringDecoder.decrypt("", 1830779296))) {
            return FLAG_63;
        } else {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", -161655018)).append(lower).toString());
            return FLAG_128;
        }
    }

    /**
     * Exact, case-sensitive match: null gives 0 (unset, derived later by isValid), three known
     * values give 1 to 3, and anything else is logged and gives 128.
     */
    private static int parseCode(String code) {
        if (code == null) {
            return 0;
        } else if (code.equals(StringDecoder.decrypt("", -839226588))) {
            return 1;
        } else if (code.equals(StringDecoder.decrypt("", 1634039041))) {
            return 2;
        } else if (code.equals(StringDecoder.decrypt("", -1426837374))) {
            return 3;
        } else {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", 1553709150)).append(code).toString());
            return FLAG_128;
        }
    }

    /**
     * Linear scan that returns the first element whose getName equals name, or null. name must be
     * non-null, and every element visited must be a Property2 or the cast throws
     * ClassCastException.
     */
    public static Property2 findByName(String name, Collection collection) {
        Iterator it = collection.iterator();
        Object o;
        do {
            // An empty collection returns null before any cast.
            if (!it.hasNext()) return null;
            o = it.next();
        } while (!name.equals(((Property2) o).getName()));
        return (Property2) o;
    }

    /**
     * Null gives 1. Four results each accept two spellings: 1, 2, 8 and 9. Single values map to 6,
     * 3, 4, 5 and 7. Anything else is logged and gives 0, which isValid rejects.
     */
    private static int parseMode(String mode) {
        if (mode == null) {
            return 1;
        } else if (!mode.equals(StringDecoder.decrypt("", 1000286489)) && !mode.equals(StringDecoder.decrypt("", 87698956))) {
            if (!mode.equals(StringDecoder.decrypt("", -1989793904)) && !mode.equals(StringDecoder.decrypt("", -695854922))) {
                if (mode.equals(StringDecoder.decrypt("", 1109494627))) {
                    return 6;
                } else if (mode.equals(StringDecoder.decrypt("", -171786210))) {
                    return 3;
                } else if (mode.equals(StringDecoder.decrypt("", 677937433))) {
                    return 4;
                } else if (mode.equals(StringDecoder.decrypt("", -1696409819))) {
                    return 5;
                } else if (mode.equals(StringDecoder.decrypt("", -1323895476))) {
                    return 7;
                } else if (!mode.equals(StringDecoder.decrypt("", -866193452)) && !mode.equals(StringDecoder.decrypt("", 1486817540))) {
                    if (!mode.equals(StringDecoder.decrypt("", 1840057047)) && !mode.equals(StringDecoder.decrypt("", -463164454))) {
                        Utils.log(new StringBuilder(StringDecoder.decrypt("", 876321405)).append(mode).toString());
                        return 0;
                    } else {
                        return 9;
                    }
                } else {
                    return 8;
                }
            } else {
                return 2;
            }
        } else {
            return 1;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which is logged: non-empty
     * rawText, non-null prefix, color sets or names (filled from rawText when missing), nonzero
     * kind, non-empty tags, flagBits, limit, mask, minCount, then the per-kind check. Fields
     * filled along the way stay changed even when it returns false.
     */
    public boolean isValid(String file) {
        if (rawText != null && rawText.length() > 0) {
            if (prefix == null) {
                Utils.log(new StringBuilder(StringDecoder.decrypt("", -437289575)).append(file).toString());
                return false;
            } else {
                if (colorSets == null) {
                    // Falls back to a color set id read from the start of rawText.
                    colorSets = parseColorSets();
                }
                // Runs only if colorSets is still null, so rawText supplies at most one of the two
                // lists.
                if (names == null && colorSets == null) {
                    names = asNames();
                }
                if (colorSets == null && names == null) {
                    Utils.log(new StringBuilder(StringDecoder.decrypt("", 2114527164)).append(file).toString());
                    return false;
                } else if (kind == 0) {
                    Utils.log(new StringBuilder(StringDecoder.decrypt("", 1047215425)).append(file).toString());
                    return false;
                } else if (tags != null && tags.length > 0) {
                    if (flagBits == 0) {
                        // At this point colorSets or names is non-null, so computeKind returns 1
                        // or 2 here; a 128 below can only come from parseCode.
                        flagBits = computeKind();
                    }
                    if (flagBits == FLAG_128) {
                        Utils.log(new StringBuilder(StringDecoder.decrypt("", -510805458)).append(file).toString());
                        return false;
                    } else if (limit > 0) {
                        Utils.log(new StringBuilder(StringDecoder.decrypt("", 1886971617)).append(limit).toString());
                        return false;
                    } else if ((mask & FLAG_128) != 0) {
                        Utils.log(new StringBuilder(StringDecoder.decrypt("", 1998646749)).append(file).toString());
                        return false;
                    } else if ((minCount & LEVEL_128) != 0) {
                        Utils.log(new StringBuilder(StringDecoder.decrypt("", 1622881593)).append(file).toString());
                        return false;
                    } else {
                        // Kind 1 needs at least 47 tags. Kinds 2 and 6 need exactly 4, kinds 3 and
                        // 7 need exactly 1, and kinds 8 and 9 need exactly 7. Kind 4 prepares
                        // weights, and kind 5 checks tags against size times variant.
                        switch (kind) {
                            case 1:
                                return checkMinLength47(file);
                            case 2:
                                return checkLength4(file);
                            case 3:
                                return checkLength1Alt(file);
                            case 4:
                                return applyWeights(file);
                            case 5:
                                return checkSizeMatch(file);
                            case 6:
                                return checkLength4Alt(file);
                            case 7:
                                return checkLength1(file);
                            case 8:
                                return checkLength7(file);
                            case 9:
                                return checkLength7Alt(file);
                        }

                        // Reached only for a kind outside 1..9, which parseMode never returns but
                        // the public field can hold.
                        Utils.log(new StringBuilder(StringDecoder.decrypt("", 2004906404)).append(file).toString());
                        return false;
                    }
                } else {
                    Utils.log(new StringBuilder(StringDecoder.decrypt("", 1031960615)).append(file).toString());
                    return false;
                }
            }
        } else {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", 256194823)).append(file).toString());
            return false;
        }
    }

    /**
     * 1 when color sets exist, else 2 when names exist, else the 128 marker.
     */
    private int computeKind() {
        return colorSets != null ? 1 : (names != null ? 2 : 128);
    }

    /**
     * Wraps each id from parseIndexes in its own ColorSet; null when rawText yields no id.
     */
    private ColorSet[] parseColorSets() {
        int[] ids = parseIndexes();
        if (ids == null) {
            return null;
        } else {
            ColorSet[] sets = new ColorSet[ids.length];

            for (int i = 0; i < sets.length; ++i) {
                sets[i] = new ColorSet(ids[i]);
            }

            return sets;
        }
    }

    /**
     * Reads the run of ASCII digits that follows a decoded marker at the start of rawText. For
     * example, the marker followed by "12x" gives {12}. No marker, no digits, or a negative parse
     * result gives null. The scan starts at the length of a decoded string.
     */
    private int[] parseIndexes() {
        if (!rawText.startsWith(StringDecoder.decrypt("", -1259202248))) {
            return null;
        } else {
            int start = StringDecoder.decrypt("", -1310921199).length();
            int i = start;
            while (i < rawText.length()) {
                char c = rawText.charAt(i);
                // 48 to 57 are the char codes of '0' to '9'; the first non-digit ends the run.
                if (c < 48 || c > 57) {
                    break;
                }
                ++i;
            }
            if (i == start) {
                return null;
            } else {
                int id = Utils.parseIntOr(rawText.substring(start, i), -1);
                return id < 0 ? null : new int[]{id};
            }
        }
    }

    /**
     * Uses rawText as the single name only if resolveAnimation finds a sprite for it.
     */
    private String[] asNames() {
        return resolveAnimation(rawText) == null ? null : new String[]{rawText};
    }

    /**
     * Asks the cache resolver of GameClient2.getMaxPriority() for the key as given, and if that
     * returns null, tries again with a decoded prefix added.
     */
    private static AnimatedSprite resolveAnimation(String key) {
        Resolver resolver = GameClient2.getMaxPriority().getCacheDir();
        AnimatedSprite result = resolver.lookup(key);
        return result != null ? result : resolver.lookup(new StringBuilder(StringDecoder.decrypt("", 286866111)).append(key).toString());
    }

    /**
     * A null tags list is first filled by expanding a decoded default list; fewer than 47 tags is
     * logged and fails.
     */
    private boolean checkMinLength47(String file) {
        if (tags == null) {
            tags = expandRanges(StringDecoder.decrypt("", 2108463457));
        }
        if (tags.length < 47) {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", 1563277655)).append(file).toString());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Like checkMinLength47, with its own decoded default, but the count must be exactly 4.
     */
    private boolean checkLength4(String file) {
        if (tags == null) {
            tags = expandRanges(StringDecoder.decrypt("", 1237125554));
        }
        if (tags.length != 4) {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", -1353632213)).append(file).toString());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Unlike checkLength4, a null tags list fails instead of getting a default.
     */
    private boolean checkLength4Alt(String file) {
        if (tags == null) {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", -1088466475)).append(file).toString());
            return false;
        } else if (tags.length != 4) {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", -1346244099)).append(file).toString());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Null tags fail; otherwise exactly 7 tags are required.
     */
    private boolean checkLength7(String file) {
        if (tags == null) {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", 739317654)).append(file).toString());
            return false;
        } else if (tags.length != 7) {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", 2076281501)).append(file).toString());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same test as checkLength7, with its own log messages.
     */
    private boolean checkLength7Alt(String file) {
        if (tags == null) {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", -150725265)).append(file).toString());
            return false;
        } else if (tags.length != 7) {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", -410141866)).append(file).toString());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Makes weights exactly tags.length long, then stores the running sums. Example: 4 tags and
     * weights {1,3} are padded with the maximum 3 to {1,3,3,3}, which gives cumulative {1,4,7,10}
     * and total 10. Null weights pass, and cumulative and total stay unchanged.
     */
    private boolean applyWeights(String file) {
        if (tags != null && tags.length > 0) {
            if (weights == null) {
                return true;
            } else {
                int trimmed;
                // Extra weights are cut off, e.g. 5 weights with 3 tags keep the first 3.
                if (weights.length > tags.length) {
                    Utils.log(new StringBuilder(StringDecoder.decrypt("", -1185222836)).append(file).toString());
                    int[] fixed = new int[tags.length];
                    System.arraycopy(weights, 0, fixed, 0, fixed.length);
                    weights = fixed;
                }

                if (weights.length < tags.length) {
                    Utils.log(new StringBuilder(StringDecoder.decrypt("", 1359821030)).append(file).toString());
                    int[] newWeights = new int[tags.length];
                    System.arraycopy(weights, 0, newWeights, 0, weights.length);
                    // trimmed first holds the padding value (the largest weight) and is then
                    // reused below as the running sum.
                    trimmed = ArrayUtil.max(weights);

                    for (int k = weights.length; k < newWeights.length; ++k) {
                        newWeights[k] = trimmed;
                    }
                    weights = newWeights;
                }

                cumulative = new int[weights.length];
                trimmed = 0;
                for (int i = 0; i < weights.length; ++i) {
                    trimmed += weights[i];
                    cumulative[i] = trimmed;
                }
                total = trimmed;
                // A non-positive sum, such as all-zero weights or an int overflow, is logged and
                // replaced by 1.
                if (total <= 0) {
                    Utils.log(new StringBuilder(StringDecoder.decrypt("", 205642178)).append(trimmed).toString());
                    total = 1;
                }

                return true;
            }
        } else {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", 823688496)).append(file).toString());
            return false;
        }
    }

    /**
     * Example: size 4 and variant 2 require exactly 8 tags. A size outside 1..16 is reported
     * before variant is checked.
     */
    private boolean checkSizeMatch(String file) {
        if (tags == null) {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", -181660830)).append(file).toString());
            return false;
        } else if (size > 0 && size <= 16) {
            if (variant > 0 && variant <= 16) {
                if (tags.length != size * variant) {
                    Utils.log(new StringBuilder(StringDecoder.decrypt("", -107031029)).append(file).toString());
                    return false;
                } else {
                    return true;
                }
            } else {
                Utils.log(new StringBuilder(StringDecoder.decrypt("", 332280724)).append(file).toString());
                return false;
            }
        } else {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", 1997002198)).append(file).toString());
            return false;
        }
    }

    /**
     * Null tags fail; otherwise exactly one tag is required, and the failure message does not
     * include the file.
     */
    private boolean checkLength1(String file) {
        if (tags == null) {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", 883857101)).append(file).toString());
            return false;
        } else if (tags.length != 1) {
            Utils.log(StringDecoder.decrypt("", -883525511));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Like checkLength1, but a null tags list is first filled from a decoded default.
     */
    private boolean checkLength1Alt(String file) {
        if (tags == null) {
            tags = expandRanges(StringDecoder.decrypt("", -1115730573));
        }
        if (tags.length != 1) {
            Utils.log(new StringBuilder(StringDecoder.decrypt("", -36789983)).append(file).toString());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Resolves names into primaryAnimations and tags into secondaryAnimations; a null list leaves
     * its array as it was.
     */
    public void bind(Resolver resolver) {
        if (names != null) {
            primaryAnimations = resolveAll(names, resolver);
        }
        if (tags != null) {
            secondaryAnimations = resolveAll(tags, resolver);
        }
    }

    /**
     * Maps each path to a sprite through resolver.create, keeping the order and the count of the
     * input.
     */
    private static AnimatedSprite[] resolveAll(String[] paths, Resolver resolver) {
        if (paths == null) {
            return null;
        } else {
            List<AnimatedSprite> result = new ArrayList<>();
            for (int i = 0; i < paths.length; ++i) {
                String path = paths[i];
                ResourceLocation resourceId = new ResourceLocation(path);
                String namespace = resourceId.getNamespace();
                String resourcePath = resourceId.getPath();
                // Paths that do not contain the decoded marker get a decoded directory prepended.
                if (!resourcePath.contains(StringDecoder.decrypt("", 287118415))) {
                    resourcePath = new StringBuilder(StringDecoder.decrypt("", -1166042011)).append(resourcePath).toString();
                }
                String fullPath = new StringBuilder(String.valueOf(resourcePath)).append(StringDecoder.decrypt("", 1112073819)).toString();
                // A missing resource is only logged; a sprite is still created for the path.
                if (!Utils.resourceExists(new ResourceLocation(namespace, fullPath))) {
                    Utils.log(new StringBuilder(StringDecoder.decrypt("", -1652698748)).append(fullPath).toString());
                }
                // The decoded leading part is dropped only for the create call; the existence
                // check above used the full path.
                String dropPrefix = StringDecoder.decrypt("", 40017674);
                if (resourcePath.startsWith(dropPrefix)) {
                    resourcePath = resourcePath.substring(dropPrefix.length());
                }
                result.add(resolver.create(new ResourceLocation(namespace, resourcePath)));
            }
            return result.toArray(new AnimatedSprite[result.size()]);
        }
    }

    public boolean hasColor(int color) {
        return ArrayHelper.anyHasValue(color, colorSets);
    }

    /**
     * True only if some color set matches the pair and b is also in indexes; the second test is
     * skipped when the first fails.
     */
    public boolean matchesColorPair(int a, int b) {
        return !ArrayHelper.anyMatchesPair(a, b, colorSets) ? false : ArrayHelper.containsInt(b, indexes);
    }

    public boolean containsAnimation(AnimatedSprite sprite) {
        return ArrayHelper.containsItem(sprite, primaryAnimations);
    }

    @Override
    public String toString() {
        // Shows rawText, prefix, colorSets and names, each after a decoded label.
        return new StringBuilder(StringDecoder.decrypt("", 1432266283)).append(rawText).append(StringDecoder.decrypt("", -499522400)).append(prefix).append(StringDecoder.decrypt("", -1222978173)).append(Utils.arrayToString(colorSets)).append(StringDecoder.decrypt("", 1903421014)).append(Utils.arrayToString(names)).toString();
    }

    public boolean containsTint(AbstractTintSource tint) {
        return ArrayHelper.containsBlock(tint, tints);
    }

    /**
     * Largest id across indexes and the colors of every ColorSet, or -1 when there are none. For
     * example, indexes {3,9} and one set with colors {12} give 12.
     */
    public int maxValue() {
        int maxId = -1;
        maxId = maxOf(indexes, maxId);
        if (colorSets != null) {
            for (int i = 0; i < colorSets.length; ++i) {
                maxId = maxOf(colorSets[i].getColors(), maxId);
            }
        }
        return maxId;
    }

    /**
     * Returns the larger of maxId and the largest entry in ids; a null array leaves maxId
     * unchanged.
     */
    private int maxOf(int[] ids, int maxId) {
        if (ids == null) {
            return maxId;
        } else {
            for (int i = 0; i < ids.length; ++i) {
                int id = ids[i];
                if (id > maxId) {
                    maxId = id;
                }
            }
            return maxId;
        }
    }
}
