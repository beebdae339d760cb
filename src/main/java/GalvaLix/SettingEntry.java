/*
 * Keeps a setting's raw string together with boolean, int and double views derived from it, plus a
 * fixed ValueType. The constructor and setValue share one parsing path, so the views are
 * recomputed each time the text is set.
 */
package GalvaLix;

public class SettingEntry {

    private String stringValue;
    private boolean booleanValue;
    private int intValue;
    private double doubleValue;
    private final ValueType type;

    private static final String EMPTY_TEXT = "";

    public SettingEntry(String value, ValueType type) {
        this.type = type;
        setValue(value);
    }

    // Two special strings only set the boolean; anything else is also parsed as int and double where possible.
    public void setValue(String value) {
        stringValue = value;

        if (value != null) {
            if (value.equals(StringDecryptor.decrypt("", -858698748))) {
                booleanValue = false;
                // Returning early leaves intValue and doubleValue at their previous values.
                return;
            }
            if (value.equals(StringDecryptor.decrypt("", 1748040596))) {
                booleanValue = true;
                return;
            }
        }

        // parseBoolean is true only for "true" in any case and false for null, so intValue starts
        // at 1 or 0.
        booleanValue = Boolean.parseBoolean(value);
        intValue = booleanValue ? 1 : 0;

        try {
            // Null and non-integers throw here and keep that 1 or 0; "2.5" gives int 0 but double
            // 2.5.
            intValue = Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
        }

        try {
            // Null throws NullPointerException here, hence the extra catch; a failed parse keeps
            // the previous double.
            doubleValue = Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException ignored) {
        }
    }

    public String getValue() {
        return stringValue;
    }

    public boolean getBoolean() {
        return booleanValue;
    }

    public int getInt() {
        return intValue;
    }

    public ValueType getType() {
        return type;
    }
}
