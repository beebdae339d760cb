/*
 * Builds a ShaderOption from text read by one precompiled regular expression. parse takes the
 * name, default value and description from groups 1 to 3, then cuts an optional prefix out of the
 * description and lets splitList expand that prefix into the allowed values. The option is enabled
 * only when getAllowedValues has more than one entry, and acceptsValue reuses the same pattern to
 * check text against the name.
 */
package wellevia.client;

import GalvaLix.ConfigUtils;
import GalvaLix.KeyRegistry;
import GalvaLix.StringDecryptor;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionedName extends ShaderOption {
    private static final Pattern PATTERN = Pattern.compile(StringDecryptor.decrypt("", 866483857));

    public VersionedName(String name, String description, String valueList, String[] values, String extra) {
        super(name, description, valueList, values, valueList, extra);
        this.setEnabled(this.getAllowedValues().length > 1);
    }

    @Override
    public String getOverrideValue() {
        return new StringBuilder(StringDecryptor.decrypt("", -1270129603)).append(this.getName()).append(StringDecryptor.decrypt("", 125193733)).append(this.getValue()).append(StringDecryptor.decrypt("", 68061441)).append(this.getValue()).toString();
    }

    @Override
    public String decodeText(String text) {
        return StringDecryptor.decrypt("", -1724093097);
    }

    @Override
    public boolean acceptsValue(String value) {
        Matcher matcher = PATTERN.matcher(value);
        if (!matcher.matches()) {
            return false;
        } else {
            // Here the option's name acts as the regular expression and group 1 as the input, so
            // any regex characters in the name are interpreted.
            return matcher.group(1).matches(this.getName());
        }
    }

    /**
     * Returns null when the text does not fit the pattern or group 1 is empty; otherwise the extra
     * field is the source with a fixed prefix stripped.
     */
    public static ShaderOption parse(String text, String source) {
        Matcher matcher = PATTERN.matcher(text);
        if (!matcher.matches()) {
            return null;
        } else {
            String name = matcher.group(1);
            String valueList = matcher.group(2);
            String description = matcher.group(3);
            String prefix = KeyRegistry.extractPrefix(description, StringDecryptor.decrypt("", -220338522), StringDecryptor.decrypt("", 851181586));
            // The prefix is removed from the description here and split into the allowed values
            // below.
            if (prefix != null && prefix.length() > 0) {
                description = description.replace(prefix, StringDecryptor.decrypt("", 1167500545)).trim();
            }

            String[] values = splitList(valueList, prefix);
            if (name != null && name.length() > 0) {
                String extra = KeyRegistry.stripPrefix(source, StringDecryptor.decrypt("", -568200249));
                return new VersionedName(name, description, valueList, values, extra);
            } else {
                return null;
            }
        }
    }

    /**
     * Falls back to a one-element array of valueList when prefix is null, is empty after
     * stripping, wrapping and trimming, or splits into no tokens. Tokens [a, b] with valueList c
     * give [c, a, b]; with valueList a they stay [a, b].
     */
    public static String[] splitList(String valueList, String prefix) {
        String[] values = new String[]{valueList};
        if (prefix == null) {
            return values;
        } else {
            String wrapped = KeyRegistry.stripPrefix(prefix.trim(), StringDecryptor.decrypt("", 435767969));
            wrapped = KeyRegistry.wrapValue(wrapped, StringDecryptor.decrypt("", 743863641)).trim();
            if (wrapped.length() <= 0) {
                return values;
            } else {
                String[] parts = ConfigUtils.splitTokens(wrapped, StringDecryptor.decrypt("", 1444154165));
                if (parts.length <= 0) {
                    return values;
                } else {
                    // the default value is always offered, placed first
                    if (!Arrays.asList(parts).contains(valueList)) {
                        parts = (String[])ConfigUtils.insertAt(parts, valueList, 0);
                    }

                    return parts;
                }
            }
        }
    }
}
