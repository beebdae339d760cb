/*
 * Scans shader source files for option declarations, then reads property text that arranges those
 * options into groups and screens. preprocessLines and readFileRecursive expand the source text.
 * They inline include directives and add a generated header after the first line that matches
 * includePattern. They also build text around included content that carries file indexes and line
 * numbers. readLines hands the expanded lines to collectFile, which parses each line into a
 * ShaderOption and merges options by name. loadPropertyEntries and loadPropertyMap then read a
 * Properties object, look names up in the option array that expandIncludes returns, and enable
 * each option they use.
 */
package wellevia.client;

import GalvaLix.DisplayHelper;
import GalvaLix.KeyRegistry;
import GalvaLix.StringDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members; the static initializer builds its shared state once, and every method
 * afterwards only reads it.
 */
public class ShaderPreprocessor
{
    /**
     * Matched against whole lines; the first matching line of each file is where the generated
     * header is appended.
     */
    private static final Pattern includePattern;
    /**
     * Matched against whole lines; group 1 of a match is the name of the file to inline in place
     * of that line.
     */
    private static final Pattern directivePattern;
    /**
     * Names that the two looser parsers in findFile may return; a result from those parsers whose
     * name is missing here is dropped.
     */
    private static final Set knownNames;

    static
    {
        includePattern = Pattern.compile(StringDecoder.decrypt("", 1573299656));
        directivePattern = Pattern.compile(StringDecoder.decrypt("", 1869356926));
        knownNames = createNameSet();
    }

    /**
     * Returns an empty array when found is null. Otherwise options are gathered first under a
     * fixed base directory and then under that base plus each integer in list. Because the map is
     * keyed by option name, a name declared in several files yields one merged option. The result
     * is sorted with Blocks3 rather than left in hash order.
     */
    public static ShaderOption[] expandIncludes(ResourceAccess found, String[] tokensA, List list)
    {
        if (found == null)
        {
            return new ShaderOption[0];
        }
        else
        {
            Map map = new HashMap();
            collectIncludes(found, StringDecoder.decrypt("", -599670942), tokensA, map);
            Iterator coll = list.iterator();

            while (coll.hasNext())
            {
                // Each element of list must be an Integer; any other element makes this cast throw
                // ClassCastException.
                int i = ((Integer)coll.next()).intValue();
                collectIncludes(found, StringDecoder.decrypt("", 476788572) + i, tokensA, map);
            }

            Collection values = map.values();
            ShaderOption[] options = (ShaderOption[])values.toArray(new ShaderOption[values.size()]);
            Arrays.sort(options, new Blocks3());
            return options;
        }
    }

    /**
     * For every name in list except one fixed value, checks two files built from the directory
     * string, the name and a fixed prefix and suffix pair each. Both are read, so an option
     * declared in both files is merged by collectFile.
     */
    private static void collectIncludes(ResourceAccess found, String string, String[] list, Map map)
    {
        for (int i = 0; i < list.length; ++i)
        {
            String name = list[i];

            if (!name.equals(StringDecoder.decrypt("", -77248350)))
            {
                String file = string + StringDecoder.decrypt("", 229417232) + name + StringDecoder.decrypt("", 1498737095);
                String file1 = string + StringDecoder.decrypt("", 764202791) + name + StringDecoder.decrypt("", 1835311271);
                collectFile(found, file, map);
                collectFile(found, file1, map);
            }
        }
    }

    /**
     * Works on lines that have already been preprocessed, so options declared in included files
     * are found as well. Names starting with the ShaderLabels prefix are ignored. A changeable
     * option is kept only if some line of the same file is supported by it.
     */
    private static void collectFile(ResourceAccess found, String file, Map map)
    {
        String[] local = readLines(found, file);

        for (int i = 0; i < local.length; ++i)
        {
            String line = local[i];
            ShaderOption option = findFile(line, file);

            if (option != null && !option.getName().startsWith(ShaderLabels.getPrefix()))
            {
                if (option.isChangeable() && !containsAny(option, local))
                {
                    continue;
                }

                String oldOption = option.getName();
                ShaderOption option1 = (ShaderOption)map.get(oldOption);

                // A name seen before is merged into the first option rather than replacing it. The
                // first option stays in the map and takes over the user values of the later one.
                if (option1 != null)
                {
                    // Conflicting defaults are logged with both value lists, and the kept option
                    // is hidden instead of picking one default.
                    if (!DisplayHelper.isEqual(option1.getDefaultValue(), option.getDefaultValue()))
                    {
                        DisplayHelper.logMessage(StringDecoder.decrypt("", 1979428883) + option.getName());
                        DisplayHelper.logMessage(StringDecoder.decrypt("", 955327157) + DisplayHelper.joinValues(option1.getUserValues()) + StringDecoder.decrypt("", 783999613) + option1.getDefaultValue());
                        DisplayHelper.logMessage(StringDecoder.decrypt("", 1671198540) + DisplayHelper.joinValues(option.getUserValues()) + StringDecoder.decrypt("", 1974421119) + option.getDefaultValue());
                        option1.setVisible(false);
                    }

                    // A null or empty description is filled from the later declaration. A
                    // description already present is never overwritten.
                    if (option1.getDescription() == null || option1.getDescription().length() <= 0)
                    {
                        option1.setDescription(option.getDescription());
                    }

                    option1.addUserValues(option.getUserValues());
                }
                else
                {
                    map.put(oldOption, option);
                }
            }
        }
    }

    /**
     * Returns true as soon as one line passes isSupported, and false for an empty array.
     */
    private static boolean containsAny(ShaderOption option, String[] tokensB)
    {
        for (int j = 0; j < tokensB.length; ++j)
        {
            String l = tokensB[j];

            if (option.isSupported(l))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Starts a fresh expansion at file index 0, depth 0 and an empty include list. A missing
     * top-level file gives an empty array. Any IOException is logged and also gives an empty
     * array, so one missing include hides every option of the whole file.
     */
    private static String[] readLines(ResourceAccess file, String access)
    {
        try
        {
            String content = readFileRecursive(access, file, 0, new ArrayList(), 0);

            if (content == null)
            {
                return new String[0];
            }
            else
            {
                // getBytes uses the platform default charset here, while readFileRecursive decodes
                // with a fixed charset name.
                ByteArrayInputStream is = new ByteArrayInputStream(content.getBytes());
                return DisplayHelper.readLines(is);
            }
        }
        catch (IOException e)
        {
            DisplayHelper.logError(e.getClass().getName() + StringDecoder.decrypt("", -162643503) + e.getMessage());
            return new String[0];
        }
    }

    /**
     * Tries four parsers in a fixed order. A result from PrefixSuffixOption.parseVersion or
     * VersionedName.parse is returned as it is. A result from RegexPathEntry.parse or
     * PatternResourceName.parse2 counts only if its name is in knownNames, and null is returned
     * otherwise.
     */
    private static ShaderOption findFile(String resolved, String string)
    {
        ShaderOption local = null;

        if (local == null)
        {
            local = PrefixSuffixOption.parseVersion(resolved, string);
        }

        if (local == null)
        {
            local = VersionedName.parse(resolved, string);
        }

        if (local != null)
        {
            return local;
        }
        else
        {
            if (local == null)
            {
                local = RegexPathEntry.parse(resolved, string);
            }

            if (local == null)
            {
                local = PatternResourceName.parse2(resolved, string);
            }

            if (local != null && knownNames.contains(local.getName()))
            {
                return local;
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * Builds the set read by findFile from 34 fixed strings; a plain HashSet, so lookups ignore
     * insertion order.
     */
    private static Set createNameSet()
    {
        HashSet set = new HashSet();
        set.add(StringDecoder.decrypt("", 1130218087));
        set.add(StringDecoder.decrypt("", -669469520));
        set.add(StringDecoder.decrypt("", 421627043));
        set.add(StringDecoder.decrypt("", 1289454984));
        set.add(StringDecoder.decrypt("", 991568597));
        set.add(StringDecoder.decrypt("", 448062630));
        set.add(StringDecoder.decrypt("", 1563338721));
        set.add(StringDecoder.decrypt("", 2096242888));
        set.add(StringDecoder.decrypt("", 202327014));
        set.add(StringDecoder.decrypt("", -728853522));
        set.add(StringDecoder.decrypt("", -942717871));
        set.add(StringDecoder.decrypt("", -2016974012));
        set.add(StringDecoder.decrypt("", 1550830862));
        set.add(StringDecoder.decrypt("", -1645326261));
        set.add(StringDecoder.decrypt("", -724487933));
        set.add(StringDecoder.decrypt("", 1048597407));
        set.add(StringDecoder.decrypt("", 271255520));
        set.add(StringDecoder.decrypt("", -507430393));
        set.add(StringDecoder.decrypt("", 2045684917));
        set.add(StringDecoder.decrypt("", -1594042769));
        set.add(StringDecoder.decrypt("", -1270355534));
        set.add(StringDecoder.decrypt("", -954899770));
        set.add(StringDecoder.decrypt("", 1115310673));
        set.add(StringDecoder.decrypt("", -2142086368));
        set.add(StringDecoder.decrypt("", -1665532296));
        set.add(StringDecoder.decrypt("", -45092445));
        set.add(StringDecoder.decrypt("", 2145320935));
        set.add(StringDecoder.decrypt("", 2092965925));
        set.add(StringDecoder.decrypt("", -749220652));
        set.add(StringDecoder.decrypt("", -1302225304));
        set.add(StringDecoder.decrypt("", 1146306294));
        set.add(StringDecoder.decrypt("", 787831242));
        set.add(StringDecoder.decrypt("", -1536596362));
        set.add(StringDecoder.decrypt("", 1355128017));
        return set;
    }

    /**
     * Each property key that starts with a fixed prefix names one group, and the rest of the key
     * is the group name. Every key gets a fresh visited set, so a group is built separately each
     * time it appears. The list follows the key order of the Properties table, and null is
     * returned rather than an empty array when no group loads.
     */
    public static ShaderGroup[] loadPropertyEntries(Properties properties, ShaderOption[] options)
    {
        String prefix = StringDecoder.decrypt("", -633003961);
        ArrayList entries = new ArrayList();
        Iterator names = properties.keySet().iterator();

        while (names.hasNext())
        {
            String key = (String)names.next();

            if (key.startsWith(prefix))
            {
                String name = key.substring(prefix.length());
                properties.getProperty(key);
                HashSet visited = new HashSet();
                ShaderGroup group = loadPropertyEntry(name, properties, visited, options);

                if (group != null)
                {
                    entries.add(group);
                }
            }
        }

        if (entries.size() <= 0)
        {
            return null;
        }
        else
        {
            ShaderGroup[] result = (ShaderGroup[])entries.toArray(new ShaderGroup[entries.size()]);
            return result;
        }
    }

    /**
     * Builds one group from the property stored under a fixed prefix plus name, splitting its
     * value into tokens. A token carrying the same prefix pulls in another group recursively.
     * Other tokens are either a bare option name or a name and value pair.
     */
    private static ShaderGroup loadPropertyEntry(String name, Properties properties, Set visited, ShaderOption[] options)
    {
        String prefix = StringDecoder.decrypt("", 1644463186);
        String rawValue = prefix + name;

        // visited is shared across the whole recursive load of one top-level group and is never
        // cleared. A group reached a second time, through a cycle or through two different paths,
        // is logged and skipped.
        if (visited.contains(rawValue))
        {
            DisplayHelper.logMessage(StringDecoder.decrypt("", 25428717) + name);
            return null;
        }
        else
        {
            visited.add(rawValue);
            ShaderGroup group = new ShaderGroup(name);
            String spec = properties.getProperty(rawValue);
            String[] tokens = DisplayHelper.splitTokens(spec, StringDecoder.decrypt("", -555112126));

            for (int i = 0; i < tokens.length; ++i)
            {
                String value = tokens[i];

                // A nested group's settings and names are merged into this group. A nested group
                // that returns null adds nothing.
                if (value.startsWith(prefix))
                {
                    ShaderGroup used = loadPropertyEntry(value.substring(prefix.length()), properties, visited, options);

                    if (used != null)
                    {
                        group.mergeFrom(used);
                        group.addNames(used.getNames());
                    }
                }
                else
                {
                    String[] parts = DisplayHelper.splitTokens(value, StringDecoder.decrypt("", 1045896184));

                    if (parts.length == 1)
                    {
                        String optionName = parts[0];
                        boolean enabled = true;

                        // A leading marker turns the entry into a switch-off. Only the first
                        // character is cut, so the marker is taken to be one character long.
                        if (optionName.startsWith(StringDecoder.decrypt("", 2109978989)))
                        {
                            enabled = false;
                            optionName = optionName.substring(1);
                        }

                        String prefix2 = StringDecoder.decrypt("", 2008234157);

                        // Except for a switched-off name that starts with a second fixed string,
                        // the name must resolve to a PrefixSuffixOption. Its setting is then
                        // stored as the text "true" or "false", so an entry written as marker plus
                        // A stores A with "false".
                        if (enabled || !optionName.startsWith(StringDecoder.decrypt("", -2032637517)))
                        {
                            ShaderOption option = ShaderOptionFinder.findOption(optionName, options);

                            if (!(option instanceof PrefixSuffixOption))
                            {
                                DisplayHelper.logMessage(StringDecoder.decrypt("", 1496492293) + optionName);
                                continue;
                            }

                            group.setProperty(optionName, String.valueOf(enabled));
                            option.setEnabled(true);
                        }
                        else
                        {
                            // The prefix is removed by the length of prefix2, and the rest is kept
                            // as a plain name only when RenderHelper.isSupported accepts it.
                            String name1 = optionName.substring(prefix2.length());

                            if (!RenderHelper.isSupported(name1))
                            {
                                DisplayHelper.logMessage(StringDecoder.decrypt("", -1653758786) + name1 + StringDecoder.decrypt("", 389421229) + group.getName());
                                continue;
                            }

                            group.addName(name1);
                        }
                    }
                    else
                    {
                        // A value that splits into three or more parts is logged and skipped, so
                        // one bad token does not stop the others.
                        if (parts.length != 2)
                        {
                            DisplayHelper.logMessage(StringDecoder.decrypt("", -1734226639) + value);
                            continue;
                        }

                        String prefix3 = parts[0];
                        String value1 = parts[1];
                        ShaderOption option1 = ShaderOptionFinder.findOption(prefix3, options);

                        if (option1 == null)
                        {
                            DisplayHelper.logMessage(StringDecoder.decrypt("", -824825095) + value);
                            continue;
                        }

                        // The value must be one the option allows; otherwise nothing is stored and
                        // the option is left unchanged.
                        if (!option1.isAllowedValue(value1))
                        {
                            DisplayHelper.logMessage(StringDecoder.decrypt("", 1724150604) + value);
                            continue;
                        }

                        option1.setEnabled(true);
                        group.setProperty(prefix3, value1);
                    }
                }
            }

            return group;
        }
    }

    /**
     * Loads the screen tree starting at one fixed root key and returns null instead of an empty
     * map when the root property is missing.
     */
    public static Map loadPropertyMap(Properties content, ShaderGroup[] screenShaders, ShaderOption[] options)
    {
        HashMap map = new HashMap();
        String key = StringDecoder.decrypt("", 221149222);
        loadProperty(key, content, map, screenShaders, options);
        return map.isEmpty() ? null : map;
    }

    /**
     * Reads the property for one screen, turns its tokens into an ordered array and stores it
     * under name. It returns false only when the property is absent, so callers can tell a missing
     * sub-screen from one that is present. Sub-screens are loaded depth first into the same
     * outputMap.
     */
    private static boolean loadProperty(String name, Properties content, Map outputMap, ShaderGroup[] screenShaders, ShaderOption[] options)
    {
        String rawFallback = content.getProperty(name);

        if (rawFallback == null)
        {
            return false;
        }
        else
        {
            ArrayList fallbackArray = new ArrayList();
            HashSet visited = new HashSet();
            // Held until the screen's options are read, so a sub-screen linking back to it is not loaded again
            outputMap.put(name, null);
            String[] tokens = DisplayHelper.splitTokens(rawFallback, StringDecoder.decrypt("", 1038581165));

            for (int i = 0; i < tokens.length; ++i)
            {
                String token = tokens[i];

                // This fixed token always adds an empty slot and is not checked against visited,
                // so it may appear many times.
                if (token.equals(StringDecoder.decrypt("", 456962514)))
                {
                    fallbackArray.add(null);
                }
                else if (visited.contains(token))
                {
                    DisplayHelper.logMessage(StringDecoder.decrypt("", 1434891378) + token + StringDecoder.decrypt("", 1878924806) + name);
                }
                else
                {
                    visited.add(token);

                    if (token.equals(StringDecoder.decrypt("", -709483672)))
                    {
                        // This token needs the group array; when loadPropertyEntries returned null
                        // it is logged and leaves no slot.
                        if (screenShaders == null)
                        {
                            DisplayHelper.logMessage(StringDecoder.decrypt("", -490480032) + token + StringDecoder.decrypt("", 672098075) + name);
                        }
                        else
                        {
                            fallbackArray.add(new ShaderOptionPage(screenShaders, options));
                        }
                    }
                    else if (token.equals(StringDecoder.decrypt("", -606325916)))
                    {
                        fallbackArray.add(new posX(StringDecoder.decrypt("", -585408175)));
                    }
                    else
                    {
                        String value;

                        // A token wrapped in fixed opening and closing marks names a sub-screen.
                        // The inner name must match a fixed pattern before it is looked up.
                        if (token.startsWith(StringDecoder.decrypt("", 1679430823)) && token.endsWith(StringDecoder.decrypt("", 144465173)))
                        {
                            value = KeyRegistry.stripAffixes(token, StringDecoder.decrypt("", 1002372458), StringDecoder.decrypt("", -1963527010));

                            if (!value.matches(StringDecoder.decrypt("", -1749163995)))
                            {
                                DisplayHelper.logMessage(StringDecoder.decrypt("", -595213169) + token + StringDecoder.decrypt("", -544487305) + name);
                            }
                            else
                            {
                                // containsKey is true even for the null placeholder of a screen
                                // still being loaded, so the short-circuit skips the recursive
                                // call and a cycle ends here.
                                boolean local = outputMap.containsKey(StringDecoder.decrypt("", -1452326661) + value) || loadProperty(StringDecoder.decrypt("", -1452326661) + value, content, outputMap, screenShaders, options);

                                if (!local)
                                {
                                    DisplayHelper.logMessage(StringDecoder.decrypt("", -1412180591) + token + StringDecoder.decrypt("", 1863549749) + name);
                                }
                                else
                                {
                                    fallbackArray.add(new FallbackResourceName(value));
                                }
                            }
                        }
                        else
                        {
                            ShaderOption option = ShaderOptionFinder.findOption(token, options);

                            // An unknown option name still takes a null slot, so the following
                            // entries keep their positions.
                            if (option == null)
                            {
                                DisplayHelper.logMessage(StringDecoder.decrypt("", 1141521775) + token + StringDecoder.decrypt("", 214753345) + name);
                                fallbackArray.add(null);
                            }
                            else
                            {
                                option.setEnabled(true);
                                fallbackArray.add(option);
                            }
                        }
                    }
                }
            }

            // The placeholder put at the start is replaced by the finished array, in token order
            // with null for empty slots.
            ShaderOption[] fallbackOptions = (ShaderOption[])fallbackArray.toArray(new ShaderOption[fallbackArray.size()]);
            outputMap.put(name, fallbackOptions);
            return true;
        }
    }

    /**
     * Copies the source into a buffer line by line, rewriting lines as it goes, and returns a
     * reader over the result. includedFiles is shared across the whole expansion: a path's
     * position plus one is its file index. Any include error is raised as an IOException.
     */
    public static BufferedReader preprocessLines(BufferedReader original, String fileName, ResourceAccess found, int fileIndex, List includedFiles, int level) throws IOException
    {
        // baseDir defaults to a fixed value and is replaced by the text before the last separator
        // of fileName, if there is one.
        String baseDir = StringDecoder.decrypt("", -1295293160);
        int j = fileName.lastIndexOf(StringDecoder.decrypt("", -479172851));

        if (j >= 0)
        {
            baseDir = fileName.substring(0, j);
        }

        CharArrayWriter isOffset = new CharArrayWriter();
        // Stays negative until the header line is found; afterwards it marks where the collected
        // macro names are inserted.
        int macroCharCount = -1;
        LinkedHashSet macros = new LinkedHashSet();
        int lineNumber = 1;

        while (true)
        {
            String cr = original.readLine();

            if (cr == null)
            {
                char[] abyte = isOffset.toCharArray();

                // The collected macro names are inserted at the remembered offset once the whole file is read
                if (macroCharCount >= 0 && macros.size() > 0)
                {
                    // Each distinct name becomes one line wrapped in fixed text, in first-seen
                    // order, because the LinkedHashSet drops repeats.
                    StringBuilder text = new StringBuilder();
                    Iterator str = macros.iterator();

                    while (str.hasNext())
                    {
                        String lineContinuation = (String)str.next();
                        text.append(StringDecoder.decrypt("", -1061267118));
                        text.append(lineContinuation);
                        text.append(StringDecoder.decrypt("", -2098409136));
                    }

                    String str1 = text.toString();
                    StringBuilder sb = new StringBuilder(new String(abyte));
                    // The insertion point lies inside the header line, before the line-number text
                    // added after the header.
                    sb.insert(macroCharCount, str1);
                    abyte = sb.toString().toCharArray();
                }

                CharArrayReader reader = new CharArrayReader(abyte);
                return new BufferedReader(reader);
            }

            // Only the first matching line gets the header, because macroCharCount is no longer
            // negative afterwards.
            if (macroCharCount < 0 && ShaderPreprocessor.includePattern.matcher(cr).matches())
            {
                String macroHeader = StringDecoder.decrypt("", -898839066) + DisplayHelper.getVersionNumber() + StringDecoder.decrypt("", 673546134) + StringDecoder.decrypt("", -1171404297) + StringDecoder.decrypt("", 831938626) + StringDecoder.decrypt("", -1835193404) + DisplayHelper.getGlVersion().getPrefix() + StringDecoder.decrypt("", 893016302) + StringDecoder.decrypt("", 790920454) + StringDecoder.decrypt("", -1826400145) + StringDecoder.decrypt("", -1280557121) + DisplayHelper.getGlslVersion().getPrefix() + StringDecoder.decrypt("", -44960493) + StringDecoder.decrypt("", -1817203273) + ShaderLabels.profileLabel() + StringDecoder.decrypt("", 1690464692) + StringDecoder.decrypt("", -624868109) + ShaderLabels.classifyPathLabel() + StringDecoder.decrypt("", 1375804938) + StringDecoder.decrypt("", 698067401) + ShaderLabels.classifyLabel() + StringDecoder.decrypt("", 482929352);
                String macroLine = cr + StringDecoder.decrypt("", 1127572109) + macroHeader + StringDecoder.decrypt("", -808784998) + (lineNumber + 1) + StringDecoder.decrypt("", 792491873) + fileIndex;
                // Counts the buffer plus the line up to the end of the header. With 120 chars
                // already written and 300 for line and header, names later go in at offset 420.
                macroCharCount = isOffset.size() + String.valueOf(cr + StringDecoder.decrypt("", 1127572109) + macroHeader).length();
                cr = macroLine;
            }

            Matcher matcher = ShaderPreprocessor.directivePattern.matcher(cr);

            if (matcher.matches())
            {
                String includeName = matcher.group(1);
                String includePath;

                // A name with a fixed leading mark resolves from a fixed root; any other name
                // resolves against the directory of the including file.
                if (includeName.startsWith(StringDecoder.decrypt("", -906998618)))
                {
                    includePath = StringDecoder.decrypt("", 1452733064) + includeName;
                }
                else
                {
                    includePath = baseDir + StringDecoder.decrypt("", 72237483) + includeName;
                }

                // A file included twice keeps its first index but is still read and inlined again
                // each time.
                if (!includedFiles.contains(includePath))
                {
                    includedFiles.add(includePath);
                }

                int lineNumber2 = includedFiles.indexOf(includePath) + 1;
                // The same level is passed on because readFileRecursive has already raised it by
                // one for this file.
                String file = readFileRecursive(includePath, found, lineNumber2, includedFiles, level);

                // A missing include fails the whole file; the message names the including file,
                // not the one that was missing.
                if (file == null)
                {
                    throw new IOException(StringDecoder.decrypt("", 1911455920) + fileName);
                }

                // Removes one trailing character so the wrapped content does not end with an extra
                // blank line.
                if (file.endsWith(StringDecoder.decrypt("", 170810943)))
                {
                    file = file.substring(0, file.length() - 1);
                }

                // The inlined text is preceded by its own file index, and the text after it names
                // lineNumber + 1 and fileIndex, so numbering resumes at the line after the
                // directive.
                cr = StringDecoder.decrypt("", -611611954) + lineNumber2 + StringDecoder.decrypt("", -421003172) + file + StringDecoder.decrypt("", 213751223) + StringDecoder.decrypt("", -1431245524) + (lineNumber + 1) + StringDecoder.decrypt("", -975834505) + fileIndex;
            }

            // Scanned only once the header exists, so names on earlier lines are not collected;
            // included content is scanned too, because it is now part of cr.
            if (macroCharCount >= 0 && cr.contains(ShaderLabels.getPrefix()))
            {
                String[] names = filterContained(cr, ShaderLabels.getPrefixedNames());

                for (int k = 0; k < names.length; ++k)
                {
                    String name = names[k];
                    macros.add(name);
                }
            }

            isOffset.write(cr);
            isOffset.write(StringDecoder.decrypt("", 593969851));
            lineNumber++;
        }
    }

    /**
     * Returns the names that occur anywhere in cr as substrings, in array order, so a name inside
     * a longer word also counts.
     */
    private static String[] filterContained(String cr, String[] prefixedNames)
    {
        ArrayList listContained = new ArrayList();

        for (int i = 0; i < prefixedNames.length; ++i)
        {
            String name = prefixedNames[i];

            if (cr.contains(name))
            {
                listContained.add(name);
            }
        }

        String[] result = (String[])listContained.toArray(new String[listContained.size()]);
        return result;
    }

    /**
     * Depth is capped: the call at level 9 still reads, and level 10 throws. This allows the top
     * file plus nine nested include levels. A missing file gives null, and the caller decides
     * whether that is an error.
     */
    private static String readFileRecursive(String path, ResourceAccess found, int fileIndex, List includedFiles, int level) throws IOException
    {
        if (level >= 10)
        {
            throw new IOException(StringDecoder.decrypt("", -863721727) + level + StringDecoder.decrypt("", -918410072) + path);
        }
        else
        {
            ++level;
            // Returns null when openStream gives no stream; readLines turns that into an empty
            // result and preprocessLines into an exception.
            InputStream in = found.openStream(path);

            if (in == null)
            {
                return null;
            }
            else
            {
                InputStreamReader isr = new InputStreamReader(in, StringDecoder.decrypt("", -1262889785));
                BufferedReader br1 = preprocessLines(new BufferedReader(isr), path, found, fileIndex, includedFiles, level);
                CharArrayWriter caw = new CharArrayWriter();

                // Copies the preprocessed lines back into one string, ending every line with a
                // fixed separator, including the last.
                while (true)
                {
                    String line = br1.readLine();

                    if (line == null)
                    {
                        return caw.toString();
                    }

                    caw.write(line);
                    caw.write(StringDecoder.decrypt("", -1886490517));
                }
            }
        }
    }
}
