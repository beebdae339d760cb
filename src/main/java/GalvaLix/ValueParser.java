/*
 * Turns the stored string into a tag object. getInfo tries a fixed series of patterns in order and
 * returns the first typed result; a NumberFormatException during those parses yields a StringTag
 * after a replacement. Values with matching opening and closing delimiters are split on commas
 * into an int array for PixelSource, and anything else becomes a StringTag after delimiter
 * stripping, a replacement and backslash collapsing. getInfo reassigns value in place, so a second
 * call works on the already processed text.
 */
package GalvaLix;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import java.util.regex.Pattern;

// Parses a raw string into a typed value.
class ValueParser extends LabeledEntry {
    /**
     * The five patterns below are tested first; on a match the last character is dropped before
     * parsing.
     */
    private static final Pattern doubleSuffix = Pattern.compile(StringDecoder.decode("", -1458218321));
    private static final Pattern floatSuffix = Pattern.compile(StringDecoder.decode("", 2035266656));
    private static final Pattern byteSuffix = Pattern.compile(StringDecoder.decode("", -1774597612));
    private static final Pattern longSuffix = Pattern.compile(StringDecoder.decode("", 900613798));
    private static final Pattern shortSuffix = Pattern.compile(StringDecoder.decode("", -237481474));
    private static final Pattern intPattern = Pattern.compile(StringDecoder.decode("", 1114606884));
    private static final Pattern doublePattern = Pattern.compile(StringDecoder.decode("", 1324423883));
    /**
     * Empty pieces are dropped, so an inner text of "1,,2" yields only two parts.
     */
    private static final Splitter commaSplitter = Splitter.on(',').omitEmptyStrings();
    protected String value;

    public ValueParser(String name, String value) {
        this.label = name;
        this.value = value;
    }

    @Override
    public BaseTag getInfo() {
        try
        {
            // When text matches more than one pattern, the earliest check decides the tag type.
            if (doubleSuffix.matcher(this.value).matches()) {
                // For example, a 6-character match parses only its first 5 characters.
                return new DoubleTag(Double.parseDouble(this.value.substring(0, this.value.length() - 1)));
            }

            if (floatSuffix.matcher(this.value).matches()) {
                return new FloatTag(Float.parseFloat(this.value.substring(0, this.value.length() - 1)));
            }

            if (byteSuffix.matcher(this.value).matches()) {
                // Byte.parseByte throws for values outside -128..127, which sends control to the
                // catch below.
                return new ByteNode(Byte.parseByte(this.value.substring(0, this.value.length() - 1)));
            }

            if (longSuffix.matcher(this.value).matches()) {
                return new LongValue2(Long.parseLong(this.value.substring(0, this.value.length() - 1)));
            }

            if (shortSuffix.matcher(this.value).matches()) {
                return new ShortTag(Short.parseShort(this.value.substring(0, this.value.length() - 1)));
            }

            if (intPattern.matcher(this.value).matches()) {
                // Integer.parseInt throws beyond int range, for example on 3000000000, and that
                // also reaches the catch.
                return new IntNode(Integer.parseInt(this.value));
            }

            if (doublePattern.matcher(this.value).matches()) {
                return new DoubleTag(Double.parseDouble(this.value));
            }

            if (this.value.equalsIgnoreCase(StringDecoder.decode("", 1060560136)) || this.value.equalsIgnoreCase(StringDecoder.decode("", 962286272)))
            {
                // Boolean.parseBoolean is true only for "true", ignoring case; true maps to 1 and
                // everything else to 0.
                return new ByteNode((byte)(Boolean.parseBoolean(this.value) ? 1 : 0));
            }
        }
        catch (NumberFormatException e)
        {
            // Any parse failure above ends here, so the bracket and backslash handling below is
            // skipped.
            this.value = this.value.replaceAll(StringDecoder.decode("", -274665558), StringDecoder.decode("", -1722844169));
            return new StringTag(this.value);
        }

        if (this.value.startsWith(StringDecoder.decode("", 449531203)) && this.value.endsWith(StringDecoder.decode("", -823685597)))
        {
            String inner = this.value.substring(1, this.value.length() - 1);
            // For example, an inner text of "1, 2,,3" gives the parts "1", " 2" and "3".
            String[] parts = (String[])Iterables.toArray(commaSplitter.split(inner), String.class);

            try
            {
                int[] numbers = new int[parts.length];

                for (int i = 0; i < parts.length; ++i)
                {
                    // trim lets spaces around commas through, while any non-integer piece throws.
                    numbers[i] = Integer.parseInt(parts[i].trim());
                }

                return new PixelSource(numbers);
            }
            catch (NumberFormatException e)
            {
                // The value is returned still wrapped in its delimiters.
                return new StringTag(this.value);
            }
        }
        else
        {
            if (this.value.startsWith(StringDecoder.decode("", 451401986)) && this.value.endsWith(StringDecoder.decode("", -829860222)))
            {
                // This removes exactly one character from each end.
                this.value = this.value.substring(1, this.value.length() - 1);
            }

            this.value = this.value.replaceAll(StringDecoder.decode("", -10470629), StringDecoder.decode("", 1452260795));
            StringBuilder builder = new StringBuilder();

            // collapse escaped double backslashes into a single one
            for (int i = 0; i < this.value.length(); ++i)
            {
                // The i < length - 1 check keeps charAt(i + 1) in range. Three backslashes in a
                // row become two: the first pair collapses and the third is copied as is.
                if (i < this.value.length() - 1 && this.value.charAt(i) == '\\' && this.value.charAt(i + 1) == '\\')
                {
                    builder.append('\\');
                    // This extra step skips the second backslash of the pair.
                    ++i;
                }
                else
                {
                    builder.append(this.value.charAt(i));
                }
            }

            return new StringTag(builder.toString());
        }
    }
}
