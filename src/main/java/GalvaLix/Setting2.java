package GalvaLix;

public class Setting2 implements Comparable {
    /**
     * Key of the setting.
     */
    private final String key;

    /**
     * Value of the setting.
     */
    private final String value;

    /**
     * Setting label.
     */
    private final String label;

    /**
     * Whether the setting is enabled.
     */
    private final boolean enabled;

    /**
     * Class constructor.
     *
     * @param key Key of the setting.
     * @param value Value of the setting.
     * @param label Setting label.
     * @param enabled Whether the setting is enabled.
     */
    public Setting2(String key, String value, String label, boolean enabled) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.enabled = enabled;
    }

    /**
     * @return The key of the setting.
     */
    public String getKey() {
        return key;
    }

    /**
     * @return Whether the setting is enabled.
     */
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return String.format(StringDecoder.get3Decrypted("", -976627515), label, value);
    }

    @Override
    public boolean equals(Object o) {
        return this == o ? true : !(o instanceof Setting2) ? false : key.equals(((Setting2)o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    /**
     * Compares settings by their keys.
     *
     * @param s Setting to compare with.
     * @return A negative number if this setting's key comes first,
     *     a positive number if {@code s}'s key comes first, or 0 if they have the same key.
     */
    public int compareByKey(Setting2 s) {
        return key.compareTo(s.key);
    }

    @Override
    public int compareTo(Object o) {
        return compareByKey((Setting2)o);
    }
}
