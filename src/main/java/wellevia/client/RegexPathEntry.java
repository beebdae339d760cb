/*
 * Reads a path-style option from a string with one shared pattern: parse builds a disabled entry
 * from the match groups, acceptsValue tests a candidate against the same pattern, and
 * getOverrideValue rebuilds a string from the version and value. Entries of this type are never
 * changeable.
 */
package wellevia.client;

import GalvaLix.StringDecoder;
import GalvaLix.StringUtils2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexPathEntry extends PathEntry {
    /**
     * Compiled once and used by both parse and acceptsValue; groups 1 to 3 are read, so the
     * pattern must define at least three groups.
     */
    private static final Pattern pathPattern = Pattern
            .compile(StringDecoder.decrypt("", 1218513388));

    public RegexPathEntry(String scheme, String version, String location, String defaultLocation) {
        super(scheme, version, location, defaultLocation);
    }

    @Override
    public String getOverrideValue() {
        // Joins the decoded pieces with getVersion() and then getValue() twice, in that order.
        return new StringBuilder(StringDecoder.decrypt("", 438984623)).append(this.getVersion())
                .append(StringDecoder.decrypt("", -794152771)).append(this.getValue())
                .append(StringDecoder.decrypt("", 18326160)).append(this.getValue()).toString();
    }

    /**
     * Returns null when the whole path does not match or group 1 is null or empty; otherwise the
     * new entry starts disabled.
     */
    public static ShaderOption parse(String path, String defaultLocation) {
        Matcher matcher = pathPattern.matcher(path);
        if (!matcher.matches()) {
            return null;
        } else {
            String scheme = matcher.group(1);
            String version = matcher.group(2);
            String location = matcher.group(3);
            if (scheme != null && scheme.length() > 0) {
                String resolvedLocation = StringUtils2.resolve(defaultLocation, StringDecoder.decrypt("", -2047074030));
                ShaderOption entry = new RegexPathEntry(scheme, location, version, resolvedLocation);
                entry.setEnabled(false);
                return entry;
            } else {
                return null;
            }
        }
    }

    @Override
    public boolean acceptsValue(String value) {
        Matcher matcher = pathPattern.matcher(value);
        if (!matcher.matches()) {
            return false;
        } else {
            String schemeName = matcher.group(1);
            // getVersion() acts as a regular expression here, so group 1 must match it in full.
            return !schemeName.matches(this.getVersion()) ? false : true;
        }
    }

    @Override
    public boolean isChangeable() {
        return false;
    }
}
