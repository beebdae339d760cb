/*
 * Holds one named option as parallel arrays of value ids and values, plus the selected index.
 * Every way of changing the selection keeps the index in range. selectValue and setValueIndex fall
 * back to the default on bad input, while nextValue wraps to 0. The option's entry in a Properties
 * map is read by loadFromProperties and written by saveToProperties.
 */
package wellevia.client;

import GalvaLix.StringDecryptor;
import GalvaLix.Utils;

import java.util.Properties;

import org.apache.commons.lang3.ArrayUtils;

public class ShaderOptionList {

    private int[] valueOrder = null;
    private int defaultIndex = 0;

    private String name = null;
    private String[] valueNames = null;
    private String description = null;
    private String[] values = null;
    private int valueIndex = 0;

    public ShaderOptionList(String name, String[] valueNames, String description, String[] values,
            int defaultIndex) {
        this.name = name;
        this.valueNames = valueNames;
        this.description = description;
        this.values = values;
        this.defaultIndex = defaultIndex;

        // Ids and values share an index, so their lengths must match. Together with the default
        // check, this also rejects empty arrays, which keeps the getters' indexing valid.
        if (valueNames.length != values.length) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("",
                    -529410592) + valueNames.length +
                    StringDecryptor.decrypt("", 464876446) + values.length);
        }
        if (defaultIndex < 0 || defaultIndex >= valueNames.length) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("",
                    -1157693867) + defaultIndex);
        }

        this.valueIndex = defaultIndex;
    }

    public boolean selectValue(String val) {
        if (val == null) {
            valueIndex = defaultIndex;
            return false;
        }

        // indexOf gives -1 for an id that is not present, and the first position for a duplicate.
        // With ids {low, high} and default 0, high selects 1 and returns true, while mid restores
        // 0 and returns false.
        valueIndex = ArrayUtils.indexOf(valueNames, val);
        if (valueIndex < 0 || valueIndex >= valueNames.length) {
            valueIndex = defaultIndex;
            return false;
        }
        return true;
    }

    public void nextValue() {
        // Stepping past the last value wraps to 0, not to the default: with three values, index 2
        // becomes 0.
        valueIndex++;

        if (valueIndex < 0 || valueIndex >= valueNames.length) {
            valueIndex = 0;
        }
    }

    public void setValueIndex(int index) {
        valueIndex = index;
        // Unlike nextValue, an out-of-range index falls back to the default.
        if (valueIndex < 0 || valueIndex >= valueNames.length) {
            valueIndex = defaultIndex;
        }
    }

    public int getValueIndex() {
        return valueIndex;
    }

    public String getCurrentValue() {
        return values[valueIndex];
    }

    public String getCurrentValueId() {
        return valueNames[valueIndex];
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public void resetToDefault() {
        valueIndex = defaultIndex;
    }

    public boolean loadFromProperties(Properties props) {
        // Resetting first means a null map, a missing key or an unknown id all leave the default
        // selected. Only a recognised id returns true.
        resetToDefault();
        if (props == null) {
            return false;
        }
        String str = props.getProperty(name);
        if (str == null) {
            return false;
        }
        return selectValue(str);
    }

    public void saveToProperties(Properties props) {
        if (props == null) {
            return;
        }

        // The id, not the value, is stored, because that is what loadFromProperties matches.
        props.setProperty(getName(), getCurrentValueId());
    }

    @Override
    public String toString() {
        return name + StringDecryptor.decrypt("", -721498388) + getCurrentValueId() + StringDecryptor
                .decrypt("",
                        1266869221) + Utils.joinValues(valueNames) + StringDecryptor.decrypt("",
                        -2069883022) +
                valueIndex;
    }
}
