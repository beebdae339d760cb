/*
 * Adds a lower-cased variant, taken from the text after '#', to a resource location. The public
 * constructors join location and variant into one string, splitParts breaks it into the two parts
 * from ResourceLocation.splitNamespace plus the variant, and the protected constructor stores
 * them. Equality, hashing and toString all include the variant.
 */
package GalvaLix;

import org.apache.commons.lang3.StringUtils;

/**
 * Resource location with an additional variant part after a '#'.
 */
public class ParsedResourceLocation extends ResourceLocation {
    private final String variant;

    protected ParsedResourceLocation(int unused, String... resourceName) {
        super(0, resourceName[0], resourceName[1]);
        // A null or empty variant falls back to a fixed default; any other variant is lower-cased,
        // so variants differing only in case compare equal.
        this.variant = StringUtils.isEmpty(resourceName[2]) ? StringDecryptor.decrypt("", -1062045089) : resourceName[2].toLowerCase();
    }

    public ParsedResourceLocation(String resourceName) {
        this(0, splitParts(resourceName));
    }

    public ParsedResourceLocation(ResourceLocation loc, String variant) {
        this(loc.toString(), variant);
    }

    public ParsedResourceLocation(String location, String variant) {
        // A null variant is replaced by a default before the parts are joined.
        this(0, splitParts(location + '#' + (variant == null ? StringDecryptor.decrypt("", 1211791219) : variant)));
    }

    protected static String[] splitParts(String location) {
        String[] res = new String[3];
        res[1] = location;
        String raw = location;
        // Example: "a:b#c" puts "c" in res[2] and keeps "a:b" as raw; without a '#', res[2] stays
        // null.
        int hash = location.indexOf(35);

        if (hash >= 0) {
            res[2] = location.substring(hash + 1, location.length());
            if (hash > 1) {
                raw = location.substring(0, hash);
            }
        }
        System.arraycopy(ResourceLocation.splitNamespace(raw), 0, res, 0, 2);
        return res;
    }

    public String getVariant() {
        return variant;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof ParsedResourceLocation && super.equals(other)) {
            ParsedResourceLocation that = (ParsedResourceLocation) other;
            return variant.equals(that.variant);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + variant.hashCode();
    }

    @Override
    public String toString() {
        return super.toString() + '#' + variant;
    }
}
