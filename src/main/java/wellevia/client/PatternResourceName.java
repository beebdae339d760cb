/*
 * Turns a matching line into a PatternResourceName, taking its variant, name, value list and
 * program from four groups of one shared pattern, which acceptsValue reuses to test values; parse2
 * returns null on a non-matching line or empty name.
 */
package wellevia.client;

import GalvaLix.KeyRegistry;
import GalvaLix.StringDecoder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternResourceName extends VersionedName {
    private String variant = null;
    /**
     * parse2 reads group 1 as the variant, 2 as the name, 3 as the list and 4 as the program.
     */
    private static final Pattern namePattern = Pattern.compile(StringDecoder.decrypt("", -626170392));

    public PatternResourceName(String shader, String variant, String program, String fullLine, String[] values, String typeHint) {
        super(shader, program, fullLine, values, typeHint);
        this.variant = variant;
    }

    @Override
    public String getOverrideValue() {
        // Joins variant, name and value with decoded separators, appending the value twice.
        return new StringBuilder(StringDecoder.decrypt("", -466652680)).append(this.variant).append(StringDecoder.decrypt("", 2001331619)).append(this.getName()).append(StringDecoder.decrypt("", 612412536)).append(this.getValue()).append(StringDecoder.decrypt("", 1863905375)).append(this.getValue()).toString();
    }

    @Override
    public boolean acceptsValue(String value) {
        Matcher m = namePattern.matcher(value);
        if (!m.matches()) {
            return false;
        }
        String groupName = m.group(2);
        // The option's own name acts as the regular expression, so group 2 is tested against it as
        // a pattern, not compared literally.
        return groupName.matches(this.getName());
    }

    public static ShaderOption parse2(String line, String currentShaderName) {
        Matcher m = namePattern.matcher(line);
        if (!m.matches()) {
            return null;
        }
        String variantPart = m.group(1);
        String namePart = m.group(2);
        String listPart = m.group(3);
        String programPart = m.group(4);
        // The text KeyRegistry.replaceAll derives from the program part serves as the list
        // separator; null or empty leaves the program untouched.
        String separator = KeyRegistry.replaceAll(programPart, StringDecoder.decrypt("", 1057888), StringDecoder.decrypt("", -1186412357));
        if (separator != null && separator.length() > 0) {
            programPart = programPart.replace(separator, StringDecoder.decrypt("", 201846347)).trim();
        }
        String[] strings = PatternResourceName.splitList(listPart, separator);
        if (namePart == null || namePart.length() <= 0) {
            return null;
        }
        String displayName = KeyRegistry.lookup(currentShaderName, StringDecoder.decrypt("", 1090829658));
        // namePart goes into the first constructor parameter and variantPart into the second,
        // which this class keeps as variant.
        PatternResourceName patternResourceName = new PatternResourceName(namePart, variantPart, programPart, listPart, strings, displayName);
        return patternResourceName;
    }
}
