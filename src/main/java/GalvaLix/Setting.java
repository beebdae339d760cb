/*
 * Holds one named configuration value together with optional extras: a default, a range end, an
 * alternate value, a step size, and a list of string choices with a selected index. Each
 * constructor stores the value and sets at most one type flag from its runtime class, but each
 * checks a different set of classes. List-style use goes through values and index: setIndex picks
 * an entry, and getSelectedValue, isCurrentValue and isMode return or compare that entry. The
 * range end and alternate value are only returned while the current value is a Double.
 */
package GalvaLix;

import java.awt.Color;
import java.util.ArrayList;

public class Setting {

    private Object value;
    private Object rangeEnd;
    private Object altValue;
    private double step;
    private Object defaultValue;
    private String name;
    public boolean boolType;
    public boolean intType;
    public boolean floatType;
    public boolean doubleType;
    public boolean valid;
    public boolean longType;
    public boolean byteType;
    public boolean colorType;
    private int index;
    /**
     * Holds the string choices for list-style settings; getValueAt and the methods built on it
     * cast each element to String.
     */
    public ArrayList values, history, options;
    public double numericValue;
    public boolean ready = false;
    public boolean locked;
    public boolean hidden;
    private String group;
    public String label;
    public Setting dependency;
    public boolean dirty;
    public double maxValue;
    public int precision;
    public float multiplier;

    public Setting(String name) {
        super();
        this.boolType = false;
        this.intType = false;
        this.floatType = false;
        this.doubleType = false;
        this.longType = false;
        this.byteType = false;
        // Nothing has assigned value yet at this point, so the default stays null.
        this.defaultValue = this.value;
        this.precision = 4;
        this.multiplier = 4.0f;
        // Of the constructors shown, only this one sets valid to true and assigns the lists and
        // index.
        this.valid = true;
        this.step = 0.1;
        // All three fields refer to one shared list, so an entry added through any of them shows
        // up in the other two.
        this.values = this.history = this.options = new ArrayList();
        this.index = 0;
        this.name = name;
    }

    /**
     * Only a Double value sets a type flag here; any other value leaves every flag false.
     */
    public Setting(final String name, final Object value, final Object rangeEnd, final Object altValue) {
        super();
        this.boolType = false;
        this.intType = false;
        this.floatType = false;
        this.doubleType = false;
        this.longType = false;
        this.byteType = false;
        this.defaultValue = value;
        this.precision = 4;
        this.multiplier = 4.0f;
        this.name = name;
        this.value = value;
        this.rangeEnd = rangeEnd;
        this.altValue = altValue;
        this.step = 0.1;
        if (value instanceof Double) {
            this.doubleType = true;
        }
    }

    public Setting(final String name, final Object value, final Object rangeEnd, final Object altValue, final double step, final String label) {
        super();
        this.boolType = false;
        this.intType = false;
        this.floatType = false;
        this.doubleType = false;
        this.longType = false;
        this.byteType = false;
        this.defaultValue = value;
        this.precision = 4;
        this.multiplier = 4.0f;
        this.name = name;
        this.value = value;
        this.rangeEnd = rangeEnd;
        this.altValue = altValue;
        this.step = step;
        this.label = label;
        if (value instanceof Double) {
            this.doubleType = true;
        }
    }

    /**
     * The instanceof chain sets exactly one flag for Boolean, Integer, Float, Long, Byte or Color.
     * A Double or any other class leaves every flag false.
     */
    public Setting(final String name, final Object value) {
        super();
        this.boolType = false;
        this.intType = false;
        this.floatType = false;
        this.doubleType = false;
        this.longType = false;
        this.byteType = false;
        this.defaultValue = value;
        this.precision = 4;
        this.multiplier = 4.0f;
        this.name = name;
        this.value = value;
        if (value instanceof Boolean) {
            this.boolType = true;
        }
        else if (value instanceof Integer) {
            this.intType = true;
        }
        else if (value instanceof Float) {
            this.floatType = true;
        }
        else if (value instanceof Long) {
            this.longType = true;
        }
        else if (value instanceof Byte) {
            this.byteType = true;
        }
        else if (value instanceof Color) {
            this.colorType = true;
        }
    }

    public Setting(final String name, final Object value, final Setting dependency) {
        super();
        this.boolType = false;
        this.intType = false;
        this.floatType = false;
        this.doubleType = false;
        this.longType = false;
        this.byteType = false;
        this.defaultValue = value;
        this.precision = 4;
        this.multiplier = 4.0f;
        this.name = name;
        this.value = value;
        // The dependency is only stored; nothing in this class reads it.
        this.dependency = dependency;
        if (value instanceof Boolean) {
            this.boolType = true;
        }
        else if (value instanceof Integer) {
            this.intType = true;
        }
        else if (value instanceof Float) {
            this.floatType = true;
        }
        else if (value instanceof Long) {
            this.longType = true;
        }
        else if (value instanceof Byte) {
            this.byteType = true;
        }
        else if (value instanceof Color) {
            this.colorType = true;
        }
    }

    // Only the name and the default value are stored; the other arguments are ignored.
    public Setting(final String name, final String label, final String group, final Object defaultValue, final Object rangeEnd, final Object value) {
        super();
        this.boolType = false;
        this.intType = false;
        this.floatType = false;
        this.doubleType = false;
        this.longType = false;
        this.byteType = false;
        this.defaultValue = defaultValue;
        this.precision = 4;
        this.multiplier = 4.0f;
        this.name = name;
        this.value = defaultValue;
        // Unlike the two-argument constructor, this chain handles Double but not Color.
        if (defaultValue instanceof Boolean) {
            this.boolType = true;
        }
        else if (defaultValue instanceof Integer) {
            this.intType = true;
        }
        else if (defaultValue instanceof Float) {
            this.floatType = true;
        }
        else if (defaultValue instanceof Double) {
            this.doubleType = true;
        }
        else if (defaultValue instanceof Long) {
            this.longType = true;
        }
        else if (defaultValue instanceof Byte) {
            this.byteType = true;
        }
    }

    /**
     * Indices past the last entry are ignored, but negatives pass the check. With three entries, 0
     * to 2 are accepted, 3 is dropped and -1 is kept. With an empty list, only negative values are
     * accepted.
     */
    public void setIndex(final int in) {
        if (in <= this.values.size() - 1) {
            this.index = in;
        }
    }

    public int getIndex() {
        return this.index;
    }

    public ArrayList getValues() {
        return this.values;
    }

    public String getGroup() {
        return this.group;
    }

    /**
     * The cast throws ClassCastException if the element is not a String, and get throws
     * IndexOutOfBoundsException for an index outside the list.
     */
    public String getValueAt(final int i) {
        return (String) this.values.get(i);
    }

    public String getSelectedValue() {
        return this.getValueAt(this.getIndex());
    }

    /**
     * Scans in list order and returns the first case-insensitive match in its stored spelling, so
     * "fast" finds "Fast".
     */
    public String findValue(final String find) {
        for (int i = 0; i < this.values.size(); ++i) {
            if (((String) this.values.get(i)).equalsIgnoreCase(find)) {
                return (String) this.values.get(i);
            }
        }
        // When no entry matches, the result comes from StringDecryptor.decrypt with a fixed key.
        return StringDecryptor.decrypt("", 234335931);
    }

    /**
     * Compares against the entry at the current index, ignoring case, so it fails the same way
     * getValueAt does when the index is out of range.
     */
    public boolean isCurrentValue(final String input) {
        return this.getValueAt(this.getIndex()).equalsIgnoreCase(input);
    }

    /**
     * Returns the raw stored value unchanged, whatever its type.
     */
    public Object isFrameRateLow() {
        return this.getValue();
    }

    public boolean isMode(final String input) {
        return this.isCurrentValue(input);
    }

    /**
     * Appends the entries in order with no separator after a prefix from StringDecryptor.decrypt.
     * For example, ["Fast","Slow"] gives the prefix followed by "FastSlow".
     */
    public String joinValues() {
        String result = StringDecryptor.decrypt("", -1414495803);
        for (int i = 0; i < this.values.size(); ++i) {
            result = String.valueOf(result) + ((String) this.values.get(i)).toString();
        }
        return result;
    }

    public String getName() {
        return this.name;
    }

    /**
     * The check uses the current value's class, not doubleType, so after setValue stores an
     * Integer this returns null even though rangeEnd is still set.
     */
    public Object getRangeEnd() {
        if (this.value instanceof Double) {
            return this.rangeEnd;
        }
        return null;
    }

    public double getStep() {
        return this.step;
    }

    public Object getAltValue() {
        if (this.value instanceof Double) {
            return this.altValue;
        }
        return null;
    }

    public Object getDefaultValue() {
        return this.defaultValue;
    }

    public Object getValue() {
        return this.value;
    }

    /**
     * No type check is made and the type flags are not updated, so they keep describing the value
     * given at construction.
     */
    public void setValue(final Object value) {
        this.value = value;
    }
}
