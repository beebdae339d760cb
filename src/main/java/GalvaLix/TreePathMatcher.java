/*
 * Tests whether a tree of compound and list nodes holds a matching value at a given path. The
 * constructor splits the path into intermediate segments and a final key, and reads a prefix on
 * the pattern to choose exact, wildcard or regex comparison, each regex and wildcard form also
 * having a lower-cased variant. That state is set once and only read afterwards. matches walks
 * from the root through compounds by name and lists by numeric index, then compares the final
 * node's text form with the stored value.
 */
package GalvaLix;

import java.util.Arrays;

import org.apache.commons.lang3.StringEscapeUtils;

public class TreePathMatcher
{
    private String[] parts = null;
    private String key = null;
    private int mode = MODE_EXACT;
    private String value = null;
    private static final int MODE_EXACT = 0;
    private static final int MODE_WILDCARD = 1;
    private static final int MODE_WILDCARD_LOWER = 2;
    private static final int MODE_REGEX = 3;
    private static final int MODE_REGEX_LOWER = 4;
    private static final String EMPTY_A = "";
    private static final String EMPTY_B = "";
    private static final String EMPTY_C = "";
    private static final String EMPTY_D = "";

    public TreePathMatcher(String path, String pattern)
    {
        final String[] tokens = TextUtils.splitTokens(path, StringDecryptor.decrypt("", 1565584036));
        // The last token becomes the key and the rest the parts; a split giving three tokens
        // yields two parts and one key. With no tokens, copyOfRange gets an end of -1 and throws.
        this.parts = Arrays.copyOfRange(tokens, 0, tokens.length - 1);
        this.key = tokens[tokens.length - 1];

        // A prefix on the pattern selects the match mode; the prefix itself is cut off
        if (pattern.startsWith(StringDecryptor.decrypt("", -1392313815))) {
            this.mode = MODE_WILDCARD;
            pattern = pattern.substring(StringDecryptor.decrypt("", -1949644819).length());
        }
        else if (pattern.startsWith(StringDecryptor.decrypt("", -489563682))) {
            this.mode = MODE_WILDCARD_LOWER;
            // The lower-cased modes fold the pattern here and the node text in valueMatches, so
            // both sides are compared in lower case.
            pattern = pattern.substring(StringDecryptor.decrypt("", 2131635593).length()).toLowerCase();
        }
        else if (pattern.startsWith(StringDecryptor.decrypt("", 790773241))) {
            this.mode = MODE_REGEX;
            pattern = pattern.substring(StringDecryptor.decrypt("", 1658268220).length());
        }
        else if (pattern.startsWith(StringDecryptor.decrypt("", 1237587974))) {
            this.mode = MODE_REGEX_LOWER;
            pattern = pattern.substring(StringDecryptor.decrypt("", -906691566).length()).toLowerCase();
        }
        else {
            this.mode = MODE_EXACT;
        }

        // Unescaping runs after the prefix is cut, so escape sequences in the pattern body are
        // turned into the characters they denote, in every mode.
        this.value = StringEscapeUtils.unescapeJava(pattern);
    }

    public boolean matches(final NbtCompound tag)
    {
        if (tag == null) {
            return false;
        }
        // Each segment moves one level down; a missing child or a leaf met before the last segment
        // gives null and ends the match as false.
        NbtBase node = tag;
        for (int i = 0; i < this.parts.length; ++i) {
            final String part = this.parts[i];
            node = getChild(node, part);
            if (node == null) {
                return false;
            }
        }
        // A special last key means: match against any direct child of the node
        if (key.equals(StringDecryptor.decrypt("", 1369065060))) {
            // If the walk ended on a leaf rather than a container, containsMatch finds no children
            // and returns false.
            return this.containsMatch(node);
        }
        final NbtBase child = getChild(node, this.key);
        return child != null && this.valueMatches(child);
    }

    /**
     * Checks only direct children, with no recursion, and returns true on the first child whose
     * value matches; an empty container gives false.
     */
    private boolean containsMatch(final NbtBase base) {
        if (base instanceof NbtCompound) {
            final NbtCompound compound = (NbtCompound)base;
            for (final Object key : compound.getKeySet()) {
                final NbtBase child = compound.getTag((String)key);
                if (this.valueMatches(child)) {
                    return true;
                }
            }
        }
        if (base instanceof NbtList) {
            final NbtList list = (NbtList)base;
            for (int size = list.tagCount(), i = 0; i < size; ++i) {
                final NbtBase child = list.get(i);
                if (this.valueMatches(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static NbtBase getChild(final NbtBase base, final String name) {
        if (base instanceof NbtCompound) {
            return ((NbtCompound)base).getTag(name);
        }
        if (base instanceof NbtList) {
            final NbtList list = (NbtList)base;
            // A list segment must parse as a non-negative integer; text such as a name, or a
            // negative number, gives null instead of an element.
            final int index = TextUtils.parseIntOr(name, -1);
            return (index < 0) ? null : list.get(index);
        }
        return null;
    }

    private boolean valueMatches(final NbtBase base) {
        if (base == null) {
            return false;
        }
        // Numbers are compared through their Java string form, so a float node holding 1 reads as
        // "1.0" and an exact pattern of "1" does not match it.
        final String text = nodeToString(base);
        if (text == null) {
            return false;
        }
        // Cases 0 to 4 are the same values as the MODE_ constants set in the constructor.
        switch (this.mode) {
            case 0: {
                return text.equals(this.value);
            }
            case 1: {
                return this.wildcardMatch(text, this.value);
            }
            case 2: {
                return this.wildcardMatch(text.toLowerCase(), this.value);
            }
            case 3: {
                return this.regexMatch(text, this.value);
            }
            case 4: {
                return this.regexMatch(text.toLowerCase(), this.value);
            }
            default: {
                throw new IllegalArgumentException(StringDecryptor.decrypt("", 104078907) + this.mode);
            }
        }
    }

    private boolean wildcardMatch(final String text, final String pattern) {
        // '*' and '?' are passed as the two wildcard characters for the pattern.
        return KeyRegistry.matchWildcard(text, pattern, '*', '?');
    }

    private boolean regexMatch(final String text, final String pattern) {
        // String.matches needs the whole text to match, so pattern "ab" fails on "xaby"; the
        // pattern is compiled again on each call.
        return text.matches(pattern);
    }

    private static String nodeToString(final NbtBase base) {
        if (base == null) {
            return null;
        }
        if (base instanceof StringTag) {
            return ((StringTag)base).getString();
        }
        if (base instanceof IntNode) {
            return Integer.toString(((IntNode)base).getInt());
        }
        if (base instanceof ByteNode) {
            return Byte.toString(((ByteNode)base).getByte());
        }
        if (base instanceof ShortTag) {
            return Short.toString(((ShortTag)base).getShort());
        }
        if (base instanceof LongValue2) {
            return Long.toString(((LongValue2)base).getLong());
        }
        if (base instanceof FloatTag) {
            return Float.toString(((FloatTag)base).getZ());
        }
        if (base instanceof DoubleTag) {
            return Double.toString(((DoubleTag)base).getY());
        }
        // Node types not listed above, including compounds and lists, are compared through their
        // own toString text.
        return base.toString();
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < this.parts.length; ++i) {
            final String part = this.parts[i];
            if (i > 0) {
                sb.append(StringDecryptor.decrypt("", -821203461));
            }
            sb.append(part);
        }
        // The separator before the key is added only when there is at least one part, so a
        // single-token path prints as key, then separator, then value.
        if (sb.length() > 0) {
            sb.append(StringDecryptor.decrypt("", 1368684049));
        }
        sb.append(this.key);
        sb.append(StringDecryptor.decrypt("", -1104379585));
        sb.append(this.value);
        return sb.toString();
    }
}
