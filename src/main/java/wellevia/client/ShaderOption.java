/*
 * Holds one option whose current value is picked from a fixed array of allowed values, with a
 * default value and a growing array of user values. Setting, cycling and checking values all go
 * through the private linear search indexOf, so they only act on strings found in allowedValues,
 * while resetValue copies the default with no such check. isModified compares the current value
 * with the default. Labels and toString are built from the name, description and value, with
 * strings from StringDecryptor passed to RenderHelper.formatText or KeyRegistry.
 */
package wellevia.client;

import GalvaLix.Utils;
import GalvaLix.KeyRegistry;
import GalvaLix.StringDecryptor;

import java.util.Arrays;
import java.util.List;

public abstract class ShaderOption {
    private String name = null;
    private String description = null;
    private String value = null;
    private String[] allowedValues = null;
    private String defaultValue = null;
    private String[] userValues = null;
    private boolean visible = true;
    private boolean enabled = true;
    public static final String EMPTY_STRING_1 = "";
    public static final String EMPTY_STRING_2 = "";
    public static final String EMPTY_STRING_3 = "";

    /**
     * A null userValue leaves userValues null rather than an empty array. allowedValues is stored
     * as passed and not copied, so later changes the caller makes to that array show up here.
     */
    public ShaderOption(String name, String description, String value, String[] allowedValues, String defaultValue, String userValue) {
        this.name = name;
        this.description = description;
        this.value = value;
        this.allowedValues = allowedValues;
        this.defaultValue = defaultValue;
        if (userValue != null) {
            this.userValues = new String[]{userValue};
        }
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getLabel() {
        String keyName = KeyRegistry.lookup(Utils.normalize(this.description), StringDecryptor.decrypt("", -1260847731));
        return RenderHelper.formatText(new StringBuilder(StringDecryptor.decrypt("", -81433868)).append(this.getName()).append(StringDecryptor.decrypt("", -2032232455)).toString(), keyName);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * A string not found in allowedValues leaves value unchanged and returns false; with allowed
     * {"low","high"}, "mid" returns false and "high" is stored.
     */
    public boolean setValueIfAllowed(String value) {
        int index = ShaderOption.indexOf(value, this.allowedValues);
        if (index < 0) {
            return false;
        }
        this.value = value;
        return true;
    }

    public String getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Copies the default directly, with no check against allowedValues.
     */
    public void resetValue() {
        this.value = this.defaultValue;
    }

    /**
     * Moves forward and wraps at the end: with three allowed values and value at index 2, (2+1)%3
     * gives 0. If the current value is not in the array, nothing changes.
     */
    public void nextValue() {
        int index = ShaderOption.indexOf(this.value, this.allowedValues);
        if (index < 0) {
            return;
        }
        index = (index + 1) % this.allowedValues.length;
        this.value = this.allowedValues[index];
    }

    public void previousValue() {
        int index = ShaderOption.indexOf(this.value, this.allowedValues);
        if (index < 0) {
            return;
        }
        // Adding the length before the modulo keeps the index non-negative: from index 0 with
        // length 3, (0-1+3)%3 gives 2, the last entry, where Java's % on -1 would give -1.
        index = (index - 1 + this.allowedValues.length) % this.allowedValues.length;
        this.value = this.allowedValues[index];
    }

    /**
     * Returns the first position whose element equals str, or -1; matching uses String.equals, so
     * it is exact and case-sensitive.
     */
    private static int indexOf(String str, String[] strs) {
        int i = 0;
        while (i < strs.length) {
            String s = strs[i];
            if (s.equals(str)) {
                return i;
            }
            ++i;
        }
        return -1;
    }

    public String[] getAllowedValues() {
        // Returns a copy, so callers cannot reorder or overwrite the array that the cycling
        // methods index into.
        return (String[])this.allowedValues.clone();
    }

    public String[] getUserValues() {
        // Returns the stored array itself, which stays null until a user value is given or added.
        return this.userValues;
    }

    public void addUserValues(String[] values) {
        int i = 0;
        // The list wraps the current array and is rebuilt after each append, so repeats inside
        // values are skipped too: adding {"a","a"} to no user values appends "a" once.
        List list = Arrays.asList(this.userValues != null ? this.userValues : new String[0]);
        while (i < values.length) {
            String val = values[i];
            if (!list.contains(val)) {
                this.userValues = (String[])Utils.appendToArray(list.toArray(new String[0]), val);
                list = Arrays.asList(this.userValues);
            }
            ++i;
        }
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visibleIn) {
        this.visible = visibleIn;
    }

    public boolean isModified() {
        // A value that was cycled away and then reset back to the default counts as unmodified.
        return !Utils.safeEquals(this.value, this.defaultValue);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabledIn) {
        this.enabled = enabledIn;
    }

    /**
     * Does the same lookup as setValueIfAllowed without changing value.
     */
    public boolean isAllowedValue(String page) {
        int pageIndex = ShaderOption.indexOf(page, this.allowedValues);
        if (pageIndex >= 0) {
            return true;
        }
        return false;
    }

    public String getDisplayName() {
        return RenderHelper.formatText(new StringBuilder(StringDecryptor.decrypt("", -955143316)).append(this.name).toString(), this.name);
    }

    public String formatWithName(String name) {
        return RenderHelper.formatText(new StringBuilder(StringDecryptor.decrypt("", 10081949)).append(this.name).append(StringDecryptor.decrypt("", 274423584)).append(name).toString(), name);
    }

    public String decodeText(String text) {
        return StringDecryptor.decrypt("", 505592035);
    }

    /**
     * These four methods return constant false or null in this class.
     */
    public boolean acceptsValue(String v) {
        return false;
    }

    public boolean isChangeable() {
        return false;
    }

    public boolean isSupported(String key) {
        return false;
    }

    public String getOverrideValue() {
        return null;
    }

    @Override
    public String toString() {
        // String.valueOf turns a null name into "null" instead of failing; the fields are joined
        // with separators returned by StringDecryptor.
        return new StringBuilder(String.valueOf(this.name)).append(StringDecryptor.decrypt("", 1450433739)).append(this.value).append(StringDecryptor.decrypt("", 1885708335)).append(this.defaultValue).append(StringDecryptor.decrypt("", -571556462)).append(Utils.joinArray(this.userValues)).toString();
    }
}
